/*
 * Extends the database component with standalone report support, a saved show-by-schema preference
 * and three extra commands. When the web application has no launch context, the constructor passes
 * its applet context, file separator and code base to ReportGenerator. loadUserPref and
 * saveUserPref keep the "SchemaCompShowBySchema" preference in step with the VtsShowBySource
 * state, and loading also calls the showBySourceUpdated hook. commandIssued sends command 11051,
 * which the createExtractButton button issues, to handleReporting, which picks an object report, a
 * database report, an error alert or doExtract.
 */
package oracle.sysman.vt.dbapp;

import java.awt.Cursor;
import java.awt.Image;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.FindChildDialog;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vt.reports.database.ReportDialog;
import oracle.sysman.vt.reports.database.ReportObject;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoObjectReportDialog;
import oracle.sysman.vts.VtsShowBySource;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.vtzf.VtzfApp;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
   DbappComponent for standalone use
 */
public class DbappComponent extends VTADbComponent
{
  public DbappComponent(WebApplication wa)
  {
    super(wa);

    // This stays false when wa is null or when getLaunchContext throws, since the exception is
    // only traced, so wa is non-null inside the block below.
    boolean needApplicationContext = false;
    
    try
    {
      if (wa != null && wa.getLaunchContext() == null)
      {
        needApplicationContext = true;
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace(e);
    }

    if (needApplicationContext)
    {
        ReportGenerator.setWebApplicationContext(wa.getAppletContext());

        // The applet context is passed on even when it is null, but the separator and code base
        // are passed only with a non-null context.
        if( wa.getAppletContext() != null)
        {
            ReportGenerator.setWebApplicationFileSeparator(wa.getProperty("file.separator"));
            ReportGenerator.setWebApplicationCodeBase(wa.getCodeBase());
        }
    }
  }

  protected void loadUserPref()
  {
    super.loadUserPref();

    VtaPrefRegistry registry = getPrefRegistry();

    // Only a subclass that implements VtsShowBySource takes part in this preference.
    if (this instanceof VtsShowBySource)
    {
      String showBySchemaPref = registry.getPreference("SchemaCompShowBySchema",
                                                  "false");

      // A stored "true" turns the setting on only if it is off. Any other value, including the
      // "false" default, forces it off and fires the hook each time, even when it was already off.
      if (showBySchemaPref.equals("true") && !((VtsShowBySource)this).getShowBySchema())
      {
        ((VtsShowBySource)this).setShowBySchema(true);
        this.showBySourceUpdated();
      }
      else if (!showBySchemaPref.equals("true"))
      {
        ((VtsShowBySource)this).setShowBySchema(false);
        this.showBySourceUpdated();
      }
    }
  }

  /**
   * This does nothing here; loadUserPref calls it after changing the show-by-schema setting, so an
   * overriding subclass can refresh.
   */
  protected void showBySourceUpdated()
  {
  }

  protected void saveUserPref()
  {
    super.saveUserPref();

    // If writing the preference throws a CORBA SystemException, the save ends quietly and the
    // preference is not updated.
    try
    {
      VtaPrefRegistry registry = getPrefRegistry();

      if (this instanceof VtsShowBySource)
      {
        if (((VtsShowBySource)this).getShowBySchema() )
        {
          registry.setPreference("SchemaCompShowBySchema", "true");
        }
        else
        {
          registry.setPreference("SchemaCompShowBySchema", "false");
        }
      }
    }
    catch( SystemException se )
    {
      // Just eat and exit
      return;
    }
  }

  /**
   Handle the commands issued for this Database application
   @param e Command event to handle
   */
  public void commandIssued(CommandEvent e)
  {
    EMSelection[] sel;
    switch ( e.getCommandId() )
    {
      // With a non-empty tree selection, this launches VtzfApp on the selection and credential,
      // showing a wait cursor until the constructor returns; with no selection it does nothing.
      case 10527:
        sel = getTree().getSelectedItems();
        
        if( sel != null && sel.length != 0 )
        {
          Credential cred = getCredential();
          VtxWindowsUtil.setCursor( java.awt.Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR ), myContainer );
          new VtzfApp(sel, cred );
          VtxWindowsUtil.setCursor( java.awt.Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR ), myContainer );
        }
        return;

      case 11013:
        {
          sel = getTree().getSelectedItems();

          if( sel == null || sel.length == 0 )
            return;

          // Only the first selected item sets the dialog's type, and a container type is mapped to
          // its instance type before the search.
          String sTargetType = sel[0].getType();

          /* check for container objects */
          if (VxxTypes.isContainerType(sTargetType))
            sTargetType = VxxTypes.getInstanceType(sTargetType);
          new FindChildDialog((BufferedFrame) myContainer.getFrame(),
                              getTree(),
                              sTargetType).setVisible(true);
        }
        break;

      case 11051:

        handleReporting();

        break;
      default:
        super.commandIssued(e);
        break;
    }
  }

  /**
   * Creates the extract report button (now used as the report button)
   * @return the ToolBarCommandButton extract report button 
   */
   protected ToolBarCommandButton createExtractButton()
   {
      Image img = getVtaImg().getImage("3010");
      ImageStrip strip = new ImageStrip(img, 17);
      // The button uses id 11051, so a click reaches commandIssued, which routes it to
      // handleReporting.
      ToolBarCommandButton t =  new ToolBarCommandButton(11051, strip);
      t.setHelpText(getVtaMsg().getMessage("3070", false));

      return t;
   }


   /**
   * This method is used to report for the object when click the report button
   */
  protected void handleReporting()
  {
    // The report dialogs are used only when the MCW panel is hidden or m_MCW is unset; otherwise
    // doExtract handles the click.
    if (!isMCWPanelVisible() || m_MCW == null)
    {
      EMSelection[] sel = getSelectionManager().getAllSelections();
      // An object report needs a first selection that is not a folder and whose type is
      // reportable; anything else, including an empty selection, takes the database report path.
      if (sel != null && sel.length > 0 && !sel[0].isNodeTypeFolder()
          && VxxTypeConstants.isReportableType(sel[0].getVxxType()))
      {
        VtoObjectReportDialog dlg = new VtoObjectReportDialog((BufferedFrame) myContainer.getFrame(),
                                                              this,
                                                              sel,
                                                              this.getObjectServer(),
                                                              null);
        dlg.setModal (false);
        dlg.show();
      }
      else
      {
        VdbIDLSession sess = null;

        //get the selected object
        if (sel != null && sel.length > 0)
        {
          sess = sel[0].getTargetSession();
        }
        // With no selection, or a selection with no target session, there is nothing to report on,
        // so message 4000 is shown as an alert.
        if(sess == null)
        {
          //error
          String msg = getVtaMsg().getMessage("4000", false);
          AppAlert alert = new AppAlert((BufferedFrame) myContainer.getFrame(), msg, 0, 1 );
          alert.runAlert();
        }
        else
        {
          ReportObject ro = new ReportObject(sess, this.getObjectServer(), getClientComponent(), this);
          ReportDialog dlg = new ReportDialog((oracle.ewt.lwAWT.BufferedFrame)myContainer.getFrame(),
                                              ro,
                                              getClientComponent().getImageLoader());
          // Super-user status and the client are given to the dialog only for a normal login, not
          // for an alternate one.
          if (!getClientComponent().wasAlternateLogin())
          {
            dlg.setSuperUser(getClientComponent().isSuperUser());
            dlg.setClient(m_client);
          }

          dlg.setModal (false);
          dlg.show();
        }
      }
    }
    else
    {
      this.doExtract();
    }

  }
  
}
