package oracle.sysman.vtd;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * A single data-gatherer notification (data row, labels, error, end of stream and so on)
 * that is dispatched to a VtdClient through processNotification.
 */
class VtdNotification
{
  /**
   * Each constructor sets only the payload field that matches m_type; the others stay null, so
   * processNotification reads only that one field.
   */
  private VtdDataRow m_row;
  private VtdException m_exception;
  private VtdLabelList m_labels;
  private VtdBadDataException m_baddata;
  private VtdCallbackStatus m_cbStatus;
  /**
   * Set only by the ENDVARDATA constructor; it stays 0 for every other type.
   */
  private long m_timestamp = 0;
  private int m_type;
  /**
   * These codes are chosen by the constructors and switched on in processNotification.
   */
  public static final int VARDATA = 0;
  public static final int VARLABEL = 1;
  public static final int DGERROR = 2;
  public static final int ENDOFSTREAM = 3;
  public static final int ENDVARDATA = 4;
  public static final int INTERVALEXCEEDED = 5;
  public static final int BADDATA = 6;
  public static final int CALLBACKSTATUS = 7;
  private int m_interval;
  private Object m_waitForReceipt = null;

  VtdNotification (VtdDataRow dr) {
    m_type = VARDATA;
    m_row = dr;
  }

  VtdNotification (VtdBadDataException exception) {
    m_type = BADDATA;
    m_baddata = exception;
  }

  VtdNotification (VtdLabelList label) {
    m_type = VARLABEL;
    m_labels = label;
  }

  VtdNotification (VtdException exception) {
    m_type = DGERROR;
    m_exception = exception;
  }

  /**
   * This is for types with no payload, such as ENDOFSTREAM. Any other code passed here leaves its
   * payload field null.
   */
  VtdNotification (int type) {
    m_type = type;
  }

  VtdNotification (long timestamp) {
    m_type = ENDVARDATA;
    m_timestamp = timestamp;
  }

  /**
   * The boolean only tells this overload apart from the int type constructor. Its value is
   * ignored.
   */
  VtdNotification (int interval, boolean dummy) {
    m_type = INTERVALEXCEEDED;
    m_interval = interval;
  }

  VtdNotification (VtdCallbackStatus callbackStatus) {
    m_type = CALLBACKSTATUS;
    m_cbStatus = callbackStatus;
  }

  /**
   * Returns an object to wait on, or null.  Used when the VTD client needs
   * a call back that a VtdNotification has been processed by the GUI.
   *
   * @return     the object notified once this notification has been processed, or null.
   */
  protected Object getWaitForReceipt () {
    return m_waitForReceipt;
  }

  /**
   * Supply an object wait on.  Used when the VTD client needs
   * a call back that a VtdNotification has been processed by the GUI.
   *
   * @param     Object value to set
   */
  protected void setWaitForReceipt (Object waitForReceipt) {
    m_waitForReceipt = waitForReceipt;
  }

  /**
   * Used by the client to determine which action to take in the processNotification routine.
   * 
   */
  public int getType(){
    return m_type;
  }

  /**
   * Dispatches the notification event to the VtdClient.
   * This routine does an automatic notify on the waitForReceipt object if the client has specified one.
   * @param client - VtdClient to handle the notification
   * @param suppress - suppress DG notification if true.  Dont suppress error notification.
   * @param rowCount - This is a reference in and out. When the VtdClient is told of new
   *                   VtdDataRow's via its OnVarData or OnEndVarData callback, the
   *                   rowCount is decremented.
   * @param decr - if true, the rowCount is not decremented for VARDATA notifications.
   */
  public void processNotification (VtdClient client, boolean suppress, VtdInteger rowCount, boolean decr) {
    Vtd.MSGTRACE("VtdNotification.processNotification : " + m_type);
    // When suppressed, only DGERROR still reaches the client, so errors are not dropped.
    if (!suppress || m_type == DGERROR)
      switch(m_type) {
        case VARDATA:
          client.OnVarData(m_row, rowCount.get());
          // OnVarData sees the count before the decrement; for example, with 3 the client gets 3
          // and rowCount becomes 2.
          if (!decr)
            rowCount.set(rowCount.get() - 1);
          break;
        case VARLABEL:
          client.OnVarLabel(m_labels);
          break;
        case DGERROR:
          // An error may arrive with no client; the message then goes to a message box instead.
          if (client != null) {
            Vtd.TRACE("  * calling owner.OnError: " + m_exception.toString());
            client.OnError(m_exception);
          }
          else {
            Vtd.TRACE("  * no owner for OnError: " + m_exception.toString());
            Vtd.MessageBox(VtdMsgStr.formatMessage ("0043", new Object[]{m_exception.toString()}), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
          }
          break;
        case ENDOFSTREAM:
          client.OnEndOfStream();
          break;
        case ENDVARDATA:
          client.OnEndVarData(rowCount.get(), m_timestamp);
          rowCount.set(rowCount.get() - 1);
          break;
        case INTERVALEXCEEDED:
          client.OnIntervalExceeded(m_interval);
          break;
        case BADDATA:
          client.OnBadData(m_baddata);
          break;
        case CALLBACKSTATUS:
          client.OnCallbackStatus(m_cbStatus);
        default:
          break;
      }
    // This runs whether or not the notification was suppressed, so a thread waiting for receipt is
    // woken either way. notify() requires holding the monitor and wakes a single waiter.
    if (m_waitForReceipt != null){
      synchronized (m_waitForReceipt){
        m_waitForReceipt.notify();
      }
    }
  }
}
