package loader;

/** The shared factory of the pass-through loader (Glide's UnitModelLoader.Factory); kind tells its data type. */
public class ModelSource {
    public final int kind;

    public ModelSource(int kind) {
        this.kind = kind;
    }
}
