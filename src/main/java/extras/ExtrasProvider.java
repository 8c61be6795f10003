package extras;

import android.os.Bundle;

/** Gives its values as bundles: as fragment arguments and as intent extras. */
public interface ExtrasProvider {
    Bundle getArguments();

    Bundle getExtras();
}
