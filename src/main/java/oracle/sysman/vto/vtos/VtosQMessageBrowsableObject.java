/*
 * Describes the columns shown when browsing messages in a queue table or in a single queue, chosen
 * by the type set through setType. Three getters return parallel arrays of column names, database
 * datatypes and localized display names, whose positions line up index by index. Type 26 (queue
 * table) yields 16 entries that start with the QUEUE column, and type 27 (queue) yields the same
 * 15 columns without it. Any other type, including the default 0 before setType is called, yields
 * null from all three getters.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This class defines the column names and types for browsing a backend queue or
 * queue table.  It also defines the type to "browse".
 *
 */


public class VtosQMessageBrowsableObject implements VtosBrowsableObject {
  static private MessageBundle m_msgBundle = new MessageBundle("Vtos");
  /**
   * This is the only public column name, so callers can refer to the QUEUE column, which exists
   * only in the queue-table layout.
   */
  public static String queueName            = "QUEUE";
  private static String msgIdName           = "MSG_ID";
  private static String corrIdName          = "CORR_ID";
  private static String msgPriorityName     = "MSG_PRIORITY";
  private static String msgStateName        = "MSG_STATE";
  private static String delayName           = "DELAY";
  private static String expirationName      = "EXPIRATION";
  private static String enqTimeName         = "ENQ_TIME";
  private static String enqUserIdName       = "ENQ_USER_ID";
  private static String enqTxnIdName        = "ENQ_TXN_ID";
  private static String deqTimeName         = "DEQ_TIME";
  private static String deqUserIDName       = "DEQ_USER_ID";
  private static String deqTxnIdName        = "DEQ_TXN_ID";
  private static String retryCountName      = "RETRY_COUNT";
  private static String exceptionQueueOwnerName = "EXCEPTION_QUEUE_OWNER";
  private static String exceptionQueueName      = "EXCEPTION_QUEUE";
  /**
   * Each datatype below pairs with the name field of the same prefix; keeping the same order in
   * both getters keeps names and types aligned.
   */
  private static String queueType           = "VARCHAR2";
  private static String msgIdType           = "RAW";
  private static String corrIdType          = "VARCHAR2";
  private static String msgPriorityType     = "NUMBER";
  private static String msgStateType        = "VARCHAR2";
  private static String delayType           = "DATE";
  /**
   * Expiration is NUMBER, while delay and the enqueue and dequeue times are DATE.
   */
  private static String expirationType      = "NUMBER";
  private static String enqTimeType         = "DATE";
  private static String enqUserIdType       = "NUMBER";
  private static String enqTxnIdType        = "VARCHAR2";
  private static String deqTimeType         = "DATE";
  private static String deqUserIDType       = "NUMBER";
  private static String deqTxnIdType        = "VARCHAR2";
  private static String retryCountType      = "NUMBER";
  private static String exceptionQueueOwnerType = "VARCHAR2";
  private static String exceptionQueueType      = "VARCHAR2";
  /**
   * Selects the layout; it is 0 until setType is called, and 0 makes every getter return null.
   */
  private int m_type;
  /**
   * The queue-table count is the queue count plus one for the leading QUEUE column. Each count
   * must equal the number of assignments in its branch, or the array ends in nulls or the last
   * assignment throws.
   */
  private static int NUM_QUEUE_TABLE_COLS   = 16;
  private static int NUM_QUEUE_COLS         = 15;

  public String[] getColumnNames(){
    String[] ret = null;

    // QueueTable
    if (m_type == 26){
      // Entry 0 is QUEUE, so every other column sits one index later than in the queue layout:
      // MSG_ID is at 1 here and at 0 there.
      ret = new String[NUM_QUEUE_TABLE_COLS];
      ret[0]  = queueName;
      ret[1]  = msgIdName;
      ret[2]  = corrIdName;
      ret[3]  = msgPriorityName;
      ret[4]  = msgStateName;
      ret[5]  = delayName;
      ret[6]  = expirationName;
      ret[7]  = enqTimeName;
      ret[8]  = enqUserIdName;
      ret[9]  = enqTxnIdName;
      ret[10] = deqTimeName;
      ret[11] = deqUserIDName;
      ret[12] = deqTxnIdName;
      ret[13] = retryCountName;
      ret[14] = exceptionQueueOwnerName;
      ret[15] = exceptionQueueName;
    }

    // Queue
    else if (m_type == 27){
      // The same columns in the same order as the queue-table case, minus QUEUE, giving 15
      // entries.
      ret = new String[NUM_QUEUE_COLS];
      ret[0]  = msgIdName;
      ret[1]  = corrIdName;
      ret[2]  = msgPriorityName;
      ret[3]  = msgStateName;
      ret[4]  = delayName;
      ret[5]  = expirationName;
      ret[6]  = enqTimeName;
      ret[7]  = enqUserIdName;
      ret[8]  = enqTxnIdName;
      ret[9]  = deqTimeName;
      ret[10] = deqUserIDName;
      ret[11] = deqTxnIdName;
      ret[12] = retryCountName;
      ret[13] = exceptionQueueOwnerName;
      ret[14] = exceptionQueueName;
    }
    // Null for any type other than 26 or 27, so callers must check before using the array.
    return ret;
  }

  public String[] getColumnDatatypes(){
    String[] ret = null;

    // QueueTable
    if (m_type == 26){
      // Positions must match getColumnNames: for example, index 1 here is RAW, which pairs with
      // MSG_ID at index 1.
      ret = new String[NUM_QUEUE_TABLE_COLS];
      ret[0]  = queueType;
      ret[1]  = msgIdType;
      ret[2]  = corrIdType;
      ret[3]  = msgPriorityType;
      ret[4]  = msgStateType;
      ret[5]  = delayType;
      ret[6]  = expirationType;
      ret[7]  = enqTimeType;
      ret[8]  = enqUserIdType;
      ret[9]  = enqTxnIdType;
      ret[10] = deqTimeType;
      ret[11] = deqUserIDType;
      ret[12] = deqTxnIdType;
      ret[13] = retryCountType;
      ret[14] = exceptionQueueOwnerType;
      ret[15] = exceptionQueueType;
    }

    // Queue
    else if (m_type == 27){
      // Shifted by one like the names: RAW is at index 0 to pair with MSG_ID.
      ret = new String[NUM_QUEUE_COLS];
      ret[0]  = msgIdType;
      ret[1]  = corrIdType;
      ret[2]  = msgPriorityType;
      ret[3]  = msgStateType;
      ret[4]  = delayType;
      ret[5]  = expirationType;
      ret[6]  = enqTimeType;
      ret[7]  = enqUserIdType;
      ret[8]  = enqTxnIdType;
      ret[9]  = deqTimeType;
      ret[10] = deqUserIDType;
      ret[11] = deqTxnIdType;
      ret[12] = retryCountType;
      ret[13] = exceptionQueueOwnerType;
      ret[14] = exceptionQueueType;

    }
    return ret;
  }

  public String[] getDisplayNames(){
    String[] ret = null;

    // QueueTable
    if (m_type == 26){
      ret = new String[NUM_QUEUE_TABLE_COLS];
      // The message keys run in sequence, so display names stay aligned with the name arrays; the
      // queue-table list begins one key earlier, for the QUEUE column.
      ret[0]  = m_msgBundle.getMessage("4573", false);
      ret[1]  = m_msgBundle.getMessage("4574", false);
      ret[2]  = m_msgBundle.getMessage("4575", false);
      ret[3]  = m_msgBundle.getMessage("4576", false);
      ret[4]  = m_msgBundle.getMessage("4577", false);
      ret[5]  = m_msgBundle.getMessage("4578", false);
      ret[6]  = m_msgBundle.getMessage("4579", false);
      ret[7]  = m_msgBundle.getMessage("4580", false);
      ret[8]  = m_msgBundle.getMessage("4581", false);
      ret[9]  = m_msgBundle.getMessage("4582", false);
      ret[10] = m_msgBundle.getMessage("4583", false);
      ret[11] = m_msgBundle.getMessage("4584", false);
      ret[12] = m_msgBundle.getMessage("4585", false);
      ret[13] = m_msgBundle.getMessage("4586", false);
      ret[14] = m_msgBundle.getMessage("4587", false);
      ret[15] = m_msgBundle.getMessage("4588", false);
    }
    // Queue
    else if (m_type == 27){
      ret = new String[NUM_QUEUE_COLS];
      // Starts at the second key of the queue-table list, dropping only the QUEUE label.
      ret[0]  = m_msgBundle.getMessage("4574", false);
      ret[1]  = m_msgBundle.getMessage("4575", false);
      ret[2]  = m_msgBundle.getMessage("4576", false);
      ret[3]  = m_msgBundle.getMessage("4577", false);
      ret[4]  = m_msgBundle.getMessage("4578", false);
      ret[5]  = m_msgBundle.getMessage("4579", false);
      ret[6]  = m_msgBundle.getMessage("4580", false);
      ret[7]  = m_msgBundle.getMessage("4581", false);
      ret[8]  = m_msgBundle.getMessage("4582", false);
      ret[9]  = m_msgBundle.getMessage("4583", false);
      ret[10] = m_msgBundle.getMessage("4584", false);
      ret[11] = m_msgBundle.getMessage("4585", false);
      ret[12] = m_msgBundle.getMessage("4586", false);
      ret[13] = m_msgBundle.getMessage("4587", false);
      ret[14] = m_msgBundle.getMessage("4588", false);

    }
    return ret;
  }

  public boolean isTable(){
    // Returns false whichever type is set, so the browsed object is never reported as a table.
    return false;
  }

  public void setType(int type){
    // The value is not checked; an unknown type is stored and leads to null arrays.
    m_type = type;
  }
}
