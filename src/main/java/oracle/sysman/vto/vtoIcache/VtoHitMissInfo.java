package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vxx.vxxIcache.VxxInternalException;

/**
 * Hit and miss information setup up for one query.
 *
 */

public class VtoHitMissInfo
{
   // Possible values for field to sort on
   public static final String SORT_HITS = "hits";
   public static final String SORT_MISSES = "misses";
   public static final String SORT_ALL = "total";

   // These are the actual values we get from the backend
   private static final String S_STATUS_CACHED     = "cached";
   /**
    * The backend status must equal one of these exactly; the comparison is case-sensitive.
    */
   private static final String S_STATUS_NOT_CACHED = "notcached";
   private static final String S_STATUS_UNKNOWN    = "unknown";

   // These are values we use internally for translation to UI messages
   public static final int STATUS_CACHED     = 0;
   public static final int STATUS_NOT_CACHED = 1;
   public static final int STATUS_UNKNOWN    = 2;

   private String m_username;
   private String m_sql;
   private int    m_status;
   private long   m_hits;
   private long   m_misses;

   public VtoHitMissInfo(String username,
                         String sql,
                         String statusStr,
                         long   hits,
                         long   misses)
   {
      m_username = username;
      m_sql = sql;
      m_hits = hits;
      m_misses = misses;

      // Any other status throws VxxInternalException with the string as its argument. A null
      // status throws NullPointerException.
      if (statusStr.equals(S_STATUS_CACHED))
         m_status = STATUS_CACHED;
      else if (statusStr.equals(S_STATUS_NOT_CACHED))
         m_status = STATUS_NOT_CACHED;
      else if (statusStr.equals(S_STATUS_UNKNOWN))
         m_status = STATUS_UNKNOWN;
      else
      {
         Object args[] = { statusStr };
         throw new VxxInternalException("0704",args);
      }
   }

   public String getUsername() { return m_username; }
   public String getSql() { return m_sql; }
   public int getStatus() { return m_status; }
   public long getHits() { return m_hits; }
   public long getMisses() { return m_misses; }
   /**
    * Hits plus misses; for example, 7 hits and 3 misses give 10.
    */
   public long getCount() { return m_hits + m_misses; }
} // End class VtoHitMissInfo
