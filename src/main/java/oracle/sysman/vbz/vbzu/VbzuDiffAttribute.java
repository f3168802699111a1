/*
 * Defines a closed set of named attribute constants and a name-to-constant table that each
 * constant fills as it is built. fromName looks a constant up by its string. readResolve uses the
 * same table, so a deserialized attribute is swapped for the live constant of its name. Because
 * the constructor is private, the only instances are the static fields here and those that
 * deserialization creates and then discards. The table is filled during class initialization, so
 * it holds every constant before any caller can reach fromName.
 */
package oracle.sysman.vbz.vbzu;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Hashtable;

/******************************************************************************
 * The attribute a diff entry is about. The constants are compared by identity or
 * equals; each names one attribute of a database object.
 ******************************************************************************/
public final class VbzuDiffAttribute implements Serializable
{
  /**
   * Must be declared above the constants: static fields initialize in source order, and each
   * constant's constructor writes into this table. If it were declared after them it would still
   * be null then, and class initialization would fail with a NullPointerException. Hashtable is
   * synchronized, and get on a null key throws NullPointerException, so fromName(null) fails
   * rather than returning null.
   */
  private static final Hashtable s_byName = new Hashtable();

  /**
   * Each constant passes its own field name as its string. Keys are case-sensitive, so
   * fromName("ALLOCATION") returns ALLOCATION while fromName("allocation") returns null.
   */
  public static final VbzuDiffAttribute ALLOCATION = new VbzuDiffAttribute("ALLOCATION");
  public static final VbzuDiffAttribute ALLOCATION_TYPE = new VbzuDiffAttribute("ALLOCATION_TYPE");
  public static final VbzuDiffAttribute BITMAP = new VbzuDiffAttribute("BITMAP");
  public static final VbzuDiffAttribute BODY = new VbzuDiffAttribute("BODY");
  public static final VbzuDiffAttribute BUFFERPOOL = new VbzuDiffAttribute("BUFFERPOOL");
  public static final VbzuDiffAttribute CACHE = new VbzuDiffAttribute("CACHE");
  public static final VbzuDiffAttribute CHUNK = new VbzuDiffAttribute("CHUNK");
  public static final VbzuDiffAttribute COLUMN_DATATYPE = new VbzuDiffAttribute("COLUMN_DATATYPE");
  public static final VbzuDiffAttribute COLUMN_NAME = new VbzuDiffAttribute("COLUMN_NAME");
  public static final VbzuDiffAttribute COMMENT = new VbzuDiffAttribute("COMMENT");
  public static final VbzuDiffAttribute COMPATIBLE_81 = new VbzuDiffAttribute("COMPATIBLE_81");
  public static final VbzuDiffAttribute CONNECT_STRING = new VbzuDiffAttribute("CONNECT_STRING");
  public static final VbzuDiffAttribute CYCLE = new VbzuDiffAttribute("CYCLE");
  public static final VbzuDiffAttribute DBLINK = new VbzuDiffAttribute("DBLINK");
  public static final VbzuDiffAttribute DEFAULT_VALUE = new VbzuDiffAttribute("DEFAULT_VALUE");
  public static final VbzuDiffAttribute DEF_HASH_FUNC = new VbzuDiffAttribute("DEF_HASH_FUNC");
  public static final VbzuDiffAttribute DEGREE = new VbzuDiffAttribute("DEGREE");
  public static final VbzuDiffAttribute ENABLED = new VbzuDiffAttribute("ENABLED");
  public static final VbzuDiffAttribute ENABLE_IN_ROW = new VbzuDiffAttribute("ENABLE_IN_ROW");
  public static final VbzuDiffAttribute ENABLE_QUERY_REWRITE = new VbzuDiffAttribute("ENABLE_QUERY_REWRITE");
  public static final VbzuDiffAttribute EST_INIEXTENT = new VbzuDiffAttribute("EST_INIEXTENT");
  public static final VbzuDiffAttribute EST_NEXTEXTENT = new VbzuDiffAttribute("EST_NEXTEXTENT");
  public static final VbzuDiffAttribute EST_PCT_FREE = new VbzuDiffAttribute("EST_PCT_FREE");
  public static final VbzuDiffAttribute EXISTENCE = new VbzuDiffAttribute("EXISTENCE");
  public static final VbzuDiffAttribute FILE_SPECS = new VbzuDiffAttribute("FILE_SPECS");
  public static final VbzuDiffAttribute FORCE = new VbzuDiffAttribute("FORCE");
  public static final VbzuDiffAttribute FORCE_REBUILD = new VbzuDiffAttribute("FORCE_REBUILD");
  public static final VbzuDiffAttribute FOR_EACH_ROW = new VbzuDiffAttribute("FOR_EACH_ROW");
  public static final VbzuDiffAttribute FREELISTS = new VbzuDiffAttribute("FREELISTS");
  public static final VbzuDiffAttribute FREELIST_GROUPS = new VbzuDiffAttribute("FREELIST_GROUPS");
  public static final VbzuDiffAttribute FUNCIDXSTATUS = new VbzuDiffAttribute("FUNCIDXSTATUS");
  public static final VbzuDiffAttribute HASH_COLUMN = new VbzuDiffAttribute("HASH_COLUMN");
  public static final VbzuDiffAttribute HASH_KEYS = new VbzuDiffAttribute("HASH_KEYS");
  public static final VbzuDiffAttribute HEAP_SIZE = new VbzuDiffAttribute("HEAP_SIZE");
  public static final VbzuDiffAttribute IMPLICIT_DESTROY = new VbzuDiffAttribute("IMPLICIT_DESTROY");
  public static final VbzuDiffAttribute INCLUDE_COLUMN = new VbzuDiffAttribute("INCLUDE_COLUMN");
  public static final VbzuDiffAttribute INCREMENT = new VbzuDiffAttribute("INCREMENT");
  public static final VbzuDiffAttribute INDEX = new VbzuDiffAttribute("INDEX");
  public static final VbzuDiffAttribute INIEXTENT = new VbzuDiffAttribute("INIEXTENT");
  public static final VbzuDiffAttribute INITRANS = new VbzuDiffAttribute("INITRANS");
  public static final VbzuDiffAttribute INI_NO_ROWS = new VbzuDiffAttribute("INI_NO_ROWS");
  public static final VbzuDiffAttribute INSTANCES = new VbzuDiffAttribute("INSTANCES");
  public static final VbzuDiffAttribute INTERVAL = new VbzuDiffAttribute("INTERVAL");
  public static final VbzuDiffAttribute IOT = new VbzuDiffAttribute("IOT");
  public static final VbzuDiffAttribute IS_AUTOCALC = new VbzuDiffAttribute("IS_AUTOCALC");
  public static final VbzuDiffAttribute IS_AUTO_RECALC_INI = new VbzuDiffAttribute("IS_AUTO_RECALC_INI");
  public static final VbzuDiffAttribute IS_AUTO_RECALC_NEXT = new VbzuDiffAttribute("IS_AUTO_RECALC_NEXT");
  public static final VbzuDiffAttribute IS_INSERTS_HIGH = new VbzuDiffAttribute("IS_INSERTS_HIGH");
  public static final VbzuDiffAttribute IS_MONITORING = new VbzuDiffAttribute("IS_MONITORING");
  public static final VbzuDiffAttribute KEY_COMPRESSION = new VbzuDiffAttribute("KEY_COMPRESSION");
  public static final VbzuDiffAttribute KEY_COMPRESSION_PREFIX = new VbzuDiffAttribute("KEY_COMPRESSION_PREFIX");
  public static final VbzuDiffAttribute LAST_VALUE = new VbzuDiffAttribute("LAST_VALUE");
  public static final VbzuDiffAttribute LAX = new VbzuDiffAttribute("LAX");
  public static final VbzuDiffAttribute LINK_TYPE = new VbzuDiffAttribute("LINK_TYPE");
  public static final VbzuDiffAttribute LOCAL = new VbzuDiffAttribute("LOCAL");
  public static final VbzuDiffAttribute LOCALLY_MANAGED = new VbzuDiffAttribute("LOCALLY_MANAGED");
  public static final VbzuDiffAttribute LOGGING = new VbzuDiffAttribute("LOGGING");
  public static final VbzuDiffAttribute MAXEXTENT = new VbzuDiffAttribute("MAXEXTENT");
  public static final VbzuDiffAttribute MAXTRANS = new VbzuDiffAttribute("MAXTRANS");
  public static final VbzuDiffAttribute MAX_VAL = new VbzuDiffAttribute("MAX_VAL");
  public static final VbzuDiffAttribute MINEXTENT = new VbzuDiffAttribute("MINEXTENT");
  public static final VbzuDiffAttribute MIN_VAL = new VbzuDiffAttribute("MIN_VAL");
  public static final VbzuDiffAttribute NAME = new VbzuDiffAttribute("NAME");
  public static final VbzuDiffAttribute NEW_REF = new VbzuDiffAttribute("NEW_REF");
  public static final VbzuDiffAttribute NEXTEXTENT = new VbzuDiffAttribute("NEXTEXTENT");
  public static final VbzuDiffAttribute NEXT_DATE = new VbzuDiffAttribute("NEXT_DATE");
  public static final VbzuDiffAttribute NEXT_NO_ROWS = new VbzuDiffAttribute("NEXT_NO_ROWS");
  public static final VbzuDiffAttribute NULL_CONSTRAINT = new VbzuDiffAttribute("NULL_CONSTRAINT");
  public static final VbzuDiffAttribute OBJECT_NAME = new VbzuDiffAttribute("OBJECT_NAME");
  public static final VbzuDiffAttribute OBJECT_TYPE = new VbzuDiffAttribute("OBJECT_TYPE");
  public static final VbzuDiffAttribute OFFLINE_HOW = new VbzuDiffAttribute("OFFLINE_HOW");
  public static final VbzuDiffAttribute OLD_REF = new VbzuDiffAttribute("OLD_REF");
  public static final VbzuDiffAttribute ONLINE = new VbzuDiffAttribute("ONLINE");
  public static final VbzuDiffAttribute ON_OBJECT = new VbzuDiffAttribute("ON_OBJECT");
  public static final VbzuDiffAttribute ON_SCHEMA = new VbzuDiffAttribute("ON_SCHEMA");
  public static final VbzuDiffAttribute ON_TABLE = new VbzuDiffAttribute("ON_TABLE");
  public static final VbzuDiffAttribute ORDER = new VbzuDiffAttribute("ORDER");
  public static final VbzuDiffAttribute OVERFLOW = new VbzuDiffAttribute("OVERFLOW");
  public static final VbzuDiffAttribute PARALLEL = new VbzuDiffAttribute("PARALLEL");
  public static final VbzuDiffAttribute PARALLELISM = new VbzuDiffAttribute("PARALLELISM");
  public static final VbzuDiffAttribute PARTITIONED_OBJECT_NAME = new VbzuDiffAttribute("PARTITIONED_OBJECT_NAME");
  public static final VbzuDiffAttribute PARTITION_HIGHVALUES = new VbzuDiffAttribute("PARTITION_HIGHVALUES");
  public static final VbzuDiffAttribute PASSWORD = new VbzuDiffAttribute("PASSWORD");
  public static final VbzuDiffAttribute PCTFREE = new VbzuDiffAttribute("PCTFREE");
  public static final VbzuDiffAttribute PCTINCREASE = new VbzuDiffAttribute("PCTINCREASE");
  public static final VbzuDiffAttribute PCTUSED = new VbzuDiffAttribute("PCTUSED");
  public static final VbzuDiffAttribute PCTVERSION = new VbzuDiffAttribute("PCTVERSION");
  public static final VbzuDiffAttribute PCT_THRESHOLD = new VbzuDiffAttribute("PCT_THRESHOLD");
  public static final VbzuDiffAttribute PK_SNAPSHOT = new VbzuDiffAttribute("PK_SNAPSHOT");
  public static final VbzuDiffAttribute POSITION = new VbzuDiffAttribute("POSITION");
  public static final VbzuDiffAttribute PRIMARY = new VbzuDiffAttribute("PRIMARY");
  public static final VbzuDiffAttribute PRIMARY_OPS_INSTANCE = new VbzuDiffAttribute("PRIMARY_OPS_INSTANCE");
  public static final VbzuDiffAttribute PUBLIC = new VbzuDiffAttribute("PUBLIC");
  public static final VbzuDiffAttribute PURGE_OPTION = new VbzuDiffAttribute("PURGE_OPTION");
  public static final VbzuDiffAttribute PUSH_DEFERRED = new VbzuDiffAttribute("PUSH_DEFERRED");
  public static final VbzuDiffAttribute QUERY_TEXT = new VbzuDiffAttribute("QUERY_TEXT");
  public static final VbzuDiffAttribute RECOVERABLE = new VbzuDiffAttribute("RECOVERABLE");
  public static final VbzuDiffAttribute REFGROUP_RBS = new VbzuDiffAttribute("REFGROUP_RBS");
  public static final VbzuDiffAttribute REFRESH_AFTER_ERRS = new VbzuDiffAttribute("REFRESH_AFTER_ERRS");
  public static final VbzuDiffAttribute REFRESH_MODE = new VbzuDiffAttribute("REFRESH_MODE");
  public static final VbzuDiffAttribute REFRESH_TYPE = new VbzuDiffAttribute("REFRESH_TYPE");
  public static final VbzuDiffAttribute REF_MTHD_ROW_ID = new VbzuDiffAttribute("REF_MTHD_ROW_ID");
  public static final VbzuDiffAttribute REPLACE = new VbzuDiffAttribute("REPLACE");
  public static final VbzuDiffAttribute RESOLVE_STRING = new VbzuDiffAttribute("RESOLVE_STRING");
  public static final VbzuDiffAttribute REVERSE = new VbzuDiffAttribute("REVERSE");
  public static final VbzuDiffAttribute ROWID_SNAPSHOT = new VbzuDiffAttribute("ROWID_SNAPSHOT");
  public static final VbzuDiffAttribute SCHEMA_NAME = new VbzuDiffAttribute("SCHEMA_NAME");
  public static final VbzuDiffAttribute SECONDARY_OPS_INSTANCE = new VbzuDiffAttribute("SECONDARY_OPS_INSTANCE");
  public static final VbzuDiffAttribute SIZE = new VbzuDiffAttribute("SIZE");
  public static final VbzuDiffAttribute SNAPINDEX_FREELISTGROUPS = new VbzuDiffAttribute("SNAPINDEX_FREELISTGROUPS");
  public static final VbzuDiffAttribute SNAPINDEX_FREELISTS = new VbzuDiffAttribute("SNAPINDEX_FREELISTS");
  public static final VbzuDiffAttribute SNAPINDEX_INIEXTENT = new VbzuDiffAttribute("SNAPINDEX_INIEXTENT");
  public static final VbzuDiffAttribute SNAPINDEX_INITRANS = new VbzuDiffAttribute("SNAPINDEX_INITRANS");
  public static final VbzuDiffAttribute SNAPINDEX_MAXEXTENT = new VbzuDiffAttribute("SNAPINDEX_MAXEXTENT");
  public static final VbzuDiffAttribute SNAPINDEX_MAXTRANS = new VbzuDiffAttribute("SNAPINDEX_MAXTRANS");
  public static final VbzuDiffAttribute SNAPINDEX_MINEXTENT = new VbzuDiffAttribute("SNAPINDEX_MINEXTENT");
  public static final VbzuDiffAttribute SNAPINDEX_NEXTEXTENT = new VbzuDiffAttribute("SNAPINDEX_NEXTEXTENT");
  public static final VbzuDiffAttribute SNAPINDEX_PCTFREE = new VbzuDiffAttribute("SNAPINDEX_PCTFREE");
  public static final VbzuDiffAttribute SNAPINDEX_PCTINCREASE = new VbzuDiffAttribute("SNAPINDEX_PCTINCREASE");
  public static final VbzuDiffAttribute SNAPINDEX_PCTUSED = new VbzuDiffAttribute("SNAPINDEX_PCTUSED");
  public static final VbzuDiffAttribute SNAPSHOT_INDEX_TS = new VbzuDiffAttribute("SNAPSHOT_INDEX_TS");
  public static final VbzuDiffAttribute SNAPSHOT_LOCAL_RBS = new VbzuDiffAttribute("SNAPSHOT_LOCAL_RBS");
  public static final VbzuDiffAttribute SNAPSHOT_MASTER_RBS = new VbzuDiffAttribute("SNAPSHOT_MASTER_RBS");
  public static final VbzuDiffAttribute SORT = new VbzuDiffAttribute("SORT");
  public static final VbzuDiffAttribute SPATIAL = new VbzuDiffAttribute("SPATIAL");
  public static final VbzuDiffAttribute START_DATE = new VbzuDiffAttribute("START_DATE");
  public static final VbzuDiffAttribute START_WITH = new VbzuDiffAttribute("START_WITH");
  public static final VbzuDiffAttribute STATISTICS_AVG_DATA_BLOCKS_PER_KEY = new VbzuDiffAttribute("STATISTICS_AVG_DATA_BLOCKS_PER_KEY");
  public static final VbzuDiffAttribute STATISTICS_AVG_LEAF_BLOCKS_PER_KEY = new VbzuDiffAttribute("STATISTICS_AVG_LEAF_BLOCKS_PER_KEY");
  public static final VbzuDiffAttribute STATISTICS_BLEVEL = new VbzuDiffAttribute("STATISTICS_BLEVEL");
  public static final VbzuDiffAttribute STATISTICS_CLUSTERING_FACTOR = new VbzuDiffAttribute("STATISTICS_CLUSTERING_FACTOR");
  public static final VbzuDiffAttribute STATISTICS_DISTINCT_KEYS = new VbzuDiffAttribute("STATISTICS_DISTINCT_KEYS");
  public static final VbzuDiffAttribute STATISTICS_LEAF_BLOCKS = new VbzuDiffAttribute("STATISTICS_LEAF_BLOCKS");
  public static final VbzuDiffAttribute STATISTICS_NUM_ROWS = new VbzuDiffAttribute("STATISTICS_NUM_ROWS");
  public static final VbzuDiffAttribute STATISTICS_SAMPLE_SIZE = new VbzuDiffAttribute("STATISTICS_SAMPLE_SIZE");
  public static final VbzuDiffAttribute STATUS = new VbzuDiffAttribute("STATUS");
  public static final VbzuDiffAttribute TABLESPACE = new VbzuDiffAttribute("TABLESPACE");
  public static final VbzuDiffAttribute TIME = new VbzuDiffAttribute("TIME");
  public static final VbzuDiffAttribute TIME_UNIT = new VbzuDiffAttribute("TIME_UNIT");
  public static final VbzuDiffAttribute TRIGGER_EVENT = new VbzuDiffAttribute("TRIGGER_EVENT");
  public static final VbzuDiffAttribute UNIQUE = new VbzuDiffAttribute("UNIQUE");
  public static final VbzuDiffAttribute UPDATEABLE = new VbzuDiffAttribute("UPDATEABLE");
  public static final VbzuDiffAttribute UPD_COL_LIST = new VbzuDiffAttribute("UPD_COL_LIST");
  public static final VbzuDiffAttribute USER = new VbzuDiffAttribute("USER");
  /**
   * Once this last constant is built, the table holds one entry per distinct name. A second
   * constant with a name already used would replace the first in the table, so both fromName and
   * readResolve would then yield the later one.
   */
  public static final VbzuDiffAttribute WHEN_CONDITION = new VbzuDiffAttribute("WHEN_CONDITION");

  /**
   * The only instance state, serialized with the object and read back by readResolve to find the
   * matching constant.
   */
  private final String m_name;

  /**
   * Private, so new attributes can only be added as static fields in this class, and each one is
   * registered at once.
   */
  private VbzuDiffAttribute(String name)
  {
    m_name = name;
    // Registering inside the constructor means the table and the fields cannot drift apart: every
    // new constant is looked up by name with no further step.
    s_byName.put(name, this);
  }

  /**
   * The constant of the given name, or null.
   */
  public static VbzuDiffAttribute fromName(String name)
  {
    // Returns null for a name that no constant registered, so callers must check the result before
    // use.
    return (VbzuDiffAttribute) s_byName.get(name);
  }

  public String toString()
  {
    // Returns the same string that fromName accepts, so fromName(a.toString()) gives back a for
    // each constant a here.
    return m_name;
  }

  /**
   * A deserialized value is the constant of its name, so constants compare by identity.
   */
  private Object readResolve() throws ObjectStreamException
  {
    // The stream's copy is replaced by the registered constant, so == keeps working after
    // deserialization. If the stream holds a name that no constant registered, fromName gives null
    // and the object read back is null.
    return fromName(m_name);
  }
}
