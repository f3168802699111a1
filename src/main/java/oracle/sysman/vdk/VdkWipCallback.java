package oracle.sysman.vdk;

/**
 * Default output target for interactive wip messages. Pass a subclass to VdkUtil.setWipCallback()
 * to redirect it.
 */
public
class VdkWipCallback {
   /**
    * See VdkUtil for details on the wipMessage().
    * The default VdkWipCallback just sends output to System.out
    *
    */
   public void
   print(String str) {
      System.out.println(str);
   }
}
