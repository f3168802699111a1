/*
 * Holds one message bundle, loaded once when the class initializes, and offers static lookups by
 * message id, with or without an argument array. The formatMessage variants pass true as the
 * bundle's second argument, and the getMessage variants pass false.
 */
package oracle.sysman.vt.lmviewer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.LMViewerMsgID;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class MsgStr implements LMViewerMsgID {
  private static MessageBundle s_stringBundle;

  static {
    // Any failure while loading the bundle is traced and ends the process with status 1, so the
    // static methods never run without a bundle.
    try {
      s_stringBundle = MessageBundle.getMessageBundle("LMViewer");
      s_stringBundle.setPackage(s_stringBundle.getPackage());
    }
    catch (Throwable e) {
      VxxtTRACE.out("Oracle LogMiner(tm) Viewer exiting: " + e.getMessage());
      System.exit(1);
    }
  }

  public static final String getMessage(String id) {
    return s_stringBundle.getMessage(id, false);
  }

  public static final String getMessage(String id, Object[] args) {
    return s_stringBundle.getMessage(id, false, args);
  }

  public static final String formatMessage(String id, Object[] args) {
    return s_stringBundle.getMessage(id, true, args);
  }

  public static final String formatMessage(String id) {
    return s_stringBundle.getMessage(id, true);
  }
}
