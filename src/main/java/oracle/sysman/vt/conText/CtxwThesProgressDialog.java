/*
 * Progress dialog whose completedTask closes it by disposing the window. The three-argument
 * constructor delegates to the four-argument one, passing true for showCancel.
 */
package oracle.sysman.vt.conText;

import java.awt.Frame;

import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;

public class CtxwThesProgressDialog extends VtxProgressDialog {


  public CtxwThesProgressDialog(Frame  aParent, 
                         String title, 
                         VtxProgressDialogClient aClient) {

    this(aParent, title, aClient, true);
  }


  public CtxwThesProgressDialog(Frame  aParent, // Use Frame reference
                         String title, 
                         VtxProgressDialogClient aClient,
                         boolean showCancel) {
    super(aParent, title,aClient, true);
    
  }

  public void completedTask(){
    dispose();
  }
}
