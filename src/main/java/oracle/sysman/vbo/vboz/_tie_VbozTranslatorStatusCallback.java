/*
 * Server object for the translation status callback that hands every incoming call to a separate
 * VbozTranslatorStatusCallbackOperations implementation, so that implementation need not extend
 * the CORBA base class. Each of the three operations forwards its arguments unchanged to whatever
 * delegate is current.
 */
package oracle.sysman.vbo.vboz;

public class _tie_VbozTranslatorStatusCallback extends oracle.sysman.vbo.vboz._VbozTranslatorStatusCallbackImplBase
{

  // Constructors

  public _tie_VbozTranslatorStatusCallback ( oracle.sysman.vbo.vboz.VbozTranslatorStatusCallbackOperations delegate )
  {
      this._impl = delegate;
  }
  public oracle.sysman.vbo.vboz.VbozTranslatorStatusCallbackOperations _delegate()
  {
      return this._impl;
  }

  /**
   * Replaces the target; calls that arrive afterwards go to the new delegate.
   */
  public void _delegate (oracle.sysman.vbo.vboz.VbozTranslatorStatusCallbackOperations delegate )
  {
      _impl = delegate;
  }

  public void updateStatusText (int objectId, String statusText)
  {
    _impl.updateStatusText(objectId, statusText);
  } // updateStatusText

  public void updateCurrentStatus (int objectId, short currentStatus)
  {
    _impl.updateCurrentStatus(objectId, currentStatus);
  } // updateCurrentStatus

  public void updateProgress (int objectId, short percent)
  {
    _impl.updateProgress(objectId, percent);
  } // updateProgress

  /**
   * The implementation that receives every forwarded call; set by the constructor or by _delegate.
   */
  private oracle.sysman.vbo.vboz.VbozTranslatorStatusCallbackOperations _impl;

} // class _tie_VbozTranslatorStatusCallback
