package provider;

/** A query on a content provider client, released by close (same role as contentquery.ProviderQuery). */
public interface ProviderQueryWrapper extends contentquery.ProviderQuery {
}
