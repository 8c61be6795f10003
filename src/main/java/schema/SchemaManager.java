package schema;

/** Keeps a database's schema identity (Room's RoomOpenHelper delegate): its version and hash. */
public class SchemaManager {
    public final int version;
    public final String identityHash;

    public SchemaManager(int version, String identityHash) {
        this.version = version;
        this.identityHash = identityHash;
    }
}
