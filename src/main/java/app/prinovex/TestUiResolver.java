/*
 * Chooses a test screen style from a title model's uiType string and maps resource names to
 * style-specific variants. The style starts as DEFAULT and changes only through applyUiType, so
 * that call must come before getUiResId for a title-specific result.
 */
package app.prinovex;

import android.content.Context;

import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TestUiTypes;
import com.appx.core.utils.AppUtils;

public final class TestUiResolver {
    public TestUiTypes uiType;

    public TestUiResolver() {
        this.uiType = TestUiTypes.DEFAULT;
    }

    public final void applyUiType(TestTitleModel testTitleModel) {
        // A null or empty uiType gives DEFAULT. Otherwise the first of "ctet", "kvs", "gate",
        // "GPSC" and "rssmsb" that q5.q_2.C matches with true decides the type, and anything else
        // falls back to DEFAULT.
        this.uiType = AppUtils.isNullOrEmpty(testTitleModel.getUiType()) ? TestUiTypes.DEFAULT : q5.q_2.C(testTitleModel.getUiType(), "ctet", true) ? TestUiTypes.CTET : q5.q_2.C(testTitleModel.getUiType(), "kvs", true) ? TestUiTypes.KVS : q5.q_2.C(testTitleModel.getUiType(), "gate", true) ? TestUiTypes.GATE : q5.q_2.C(testTitleModel.getUiType(), "GPSC", true) ? TestUiTypes.GPSC : q5.q_2.C(testTitleModel.getUiType(), "rssmsb", true) ? TestUiTypes.RSSMSB : q5.q_2.C(testTitleModel.getUiType(), "default", true) ? TestUiTypes.DEFAULT : TestUiTypes.DEFAULT;
    }

    // Resolves the resource variant that matches the current UI type.
    public final int getUiResId(Context context, String str) {
        TestUiTypes testUiTypes = this.uiType;
        // Example: with CTET and the name "bg", the lookup uses "bg_ui1". GPSC, RSSMSB and DEFAULT
        // all use the plain name.
        if (testUiTypes == TestUiTypes.CTET) {
            return AppUtils.getResourceId(context, str.concat("_ui1"));
        }
        if (testUiTypes == TestUiTypes.KVS) {
            return AppUtils.getResourceId(context, str.concat("_ui2"));
        }
        if (testUiTypes == TestUiTypes.GATE) {
            return AppUtils.getResourceId(context, str.concat("_ui3"));
        }
        return AppUtils.getResourceId(context, str);
    }
}
