/*
 * Property page with a word-wrapped text area where the user types ALTER DDL text for a
 * master-group object. Each key release in the area copies the whole text into the object and
 * marks the page modified. If the object reports replication active, the user is first asked to
 * confirm, and replication is switched off on consent. onCreatePage builds the widgets and must
 * run before initializePage, which reads and enables them, reloads the object and clears the text.
 * obj follows the object handed to the superclass through the constructor and setObject.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMGrpObj;
import oracle.sysman.vbo.vbol.repmgr.VbolMGrpObjHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolAlterObjPage extends VtolRMPropertyPage
  implements KeyListener

{ 
  // Private instance data member
  private LWTextArea _alterArea;
  private LWLabel _ddlLabel;
  private EwtContainer _controlPanel;
  private EwtContainer _mainPanel;
  private EwtContainer _infoPanel;
  private ImageCanvas _infoImg;
  private MultiLineLabel _infoLabel;
  /**
   * Typed view of the page's object; the constructor stores it as given and setObject narrows the
   * new object with VbolMGrpObjHelper, so both paths keep it in step with the superclass.
   */
  private VbolMGrpObj obj;
  /**
   * Refreshed from the object on each successful initializePage.
   */
  private ObjectType m_type;
  /**
   * Created on the first layout and reused on any later one.
   */
  private VxxnImage m_imgBundle = null;
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  public VtolAlterObjPage(VbolMGrpObj obj)
  {
    super( msgBundle.getMessage("3552", false /*isErrorCode*/ ), obj);
    this.obj = obj;
  }

  public void setObject(VboObject object)
  {
    super.setObject(object);
    this.obj = VbolMGrpObjHelper.narrow(object);
  }

  protected void onCreatePage()
  {
    _controlPanel = new EwtContainer();
    _alterArea = new LWTextArea();
    _alterArea.setTextWrapper(WordWrapper.getTextWrapper());
    // The page listens to its own text area, so every key release in it reaches keyReleased and
    // then onAlterDDL.
    _alterArea.addKeyListener(this);
    _ddlLabel = new LWLabel(
      msgBundle.getMessage("3500", false /*isErrorCode*/)+":");

    // Must follow the creation of _controlPanel, _alterArea and _ddlLabel, because
    // layoutComponents places them.
    layoutComponents();
  }

  private void layoutComponents()
  {
    setLayout(new GridBagLayout());

    _controlPanel.setLayout(new GridBagLayout());

    //
    // Info panel
    //
    if(m_imgBundle == null)
      m_imgBundle = new VxxnImage(getImageLoader(), "Vtl");

    _infoImg = new ImageCanvas(m_imgBundle.getImage("3065"));
    _infoLabel = new MultiLineLabel(
      msgBundle.getMessage("3504", false /*isErrorCode*/));
    _infoLabel.setTextWrapper(WordWrapper.getTextWrapper());

    _infoPanel = new EwtContainer();
    _infoPanel.setLayout(new BorderLayout(10, 10));
    _infoPanel.add(_infoImg, BorderLayout.WEST);
    _infoPanel.add(_infoLabel, BorderLayout.CENTER);

    _ddlLabel.setLabelFor(_alterArea);

    //
    // Layout controlPanel
    //
    _addComponent(_controlPanel, _ddlLabel,
                         GridBagConstraints.WEST,
                         GridBagConstraints.HORIZONTAL,
                         1, 1, 0, 0, new Insets(5, 5, 0, 5), 0, 0, 0, 0);

    // The text area is wrapped in a ScrollBox so long DDL can scroll; the panel holds the
    // ScrollBox, not the area itself.
    _addComponent(_controlPanel, new ScrollBox(_alterArea, 0, 0),
                         GridBagConstraints.WEST,
                         GridBagConstraints.BOTH,
                         1, 1, 0, 1, new Insets(2, 5, 5, 5), 0, 0, 1, 0.5);

    //
    // Layout this
    //
    _addComponent(this, _controlPanel,
                         GridBagConstraints.WEST,
                         GridBagConstraints.BOTH,
                         1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0.5);
  }

  protected void initializePage()
  {

    try
    {
      obj.init(1);  
      // The text is cleared on every load so DDL typed against a previous load is not shown;
      // editing is then allowed only when getIsMasterDef returns true.
      _alterArea.setText("");
      m_type = obj.getType(); 
      boolean replActive = obj.getIsMasterDef();
      _alterArea.setEnabled(replActive);
      _ddlLabel.setEnabled(replActive);
      // Repaints the label at once so its new enabled state shows immediately.
      _ddlLabel.paintImmediate();
    }
    catch (VboInitFailureException VboE)
    {
      // An init failure is traced and reported to the user, and the text area and its label are
      // disabled so no edit is made against an object that did not load.
      VxxtTRACE.out("Exception: VtolAlterObjPage.initializePage: " + VboE.getMessage());
      _alterArea.setEnabled(false);
      _ddlLabel.setEnabled(false);
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), VboE.getMessage());
    }
    catch (VboInsufficientInitException vbe)
    {
      // Unlike an init failure, this case reports the error but leaves the enabled state of the
      // text area and label as it was.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               msgBundle.getMessage("2003", false /*isErrorCode*/));
    }
    // Help settings are applied whether or not loading succeeded.
    setHelpBook("master");
    setHelpTopic("VtolAlterObjPage");
  }

  private void onAlterDDL()
  {
    try
    {
      // Editing while replication is active needs the user's consent. Any answer other than 1
      // discards the typed text and leaves the object untouched, so while the object still reports
      // replication active the question returns on the next key release.
      if (obj.getIsReplicationActive() == true)   
      {
        int choice = showUserQuestion(msgBundle.getMessage("3503", false /*isErrorCode*/),
                                      msgBundle.getMessage("9551", false /*isErrorCode*/),
                                      0);
        if (choice != 1)
        {  
          _alterArea.setText("");
          return;
        }   
        // Replication is switched off only after consent, and before the DDL text is stored.
        obj.setReplicationActive(false);
      }
      obj.setAlterDDLText(checkForNull(_alterArea.getText()));
      setModified(true, true);
    }
    catch (VboInsufficientInitException vbe)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               msgBundle.getMessage("2003", false /*isErrorCode*/));
    }
    catch (VdbSQLException vde)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               vde.reason, vde.sqlStmt);
    }
    catch (VdbLostConnectionException vde)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vde.reason);
    }
  }

  // implementation of KeyListener interface methods.
  public void keyReleased(KeyEvent e)
  {
    // Only key releases from the DDL area count, and the entire text is re-sent on each one, not
    // just the typed key.
    if (e.getComponent() == _alterArea) 
    {
      onAlterDDL();
    }
  }

  public void keyPressed(KeyEvent e) { }

  public void keyTyped(KeyEvent e) { }

}
