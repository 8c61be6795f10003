package migration;

/** A database migration from startVersion to endVersion (Room's Migration). */
public class SchemaMigration {
    public final int startVersion;
    public final int endVersion;

    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    @Override
    public String toString() {
        return "Migration " + startVersion + " -> " + endVersion;
    }
}
