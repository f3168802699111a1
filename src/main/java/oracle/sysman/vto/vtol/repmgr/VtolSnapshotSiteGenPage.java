/*
 * General property page for a snapshot site that shows how many snapshot groups, snapshots and
 * refresh groups the site has. onCreatePage builds a caption label and an empty number label for
 * each count and places them in a grid panel. initializePage then initializes the backend object
 * and writes the three counts into the number labels. The label fields stay null until
 * onCreatePage has run, so initializePage relies on being called after it. Both methods work on
 * obj, which the constructor sets and setObject replaces.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSiteHelper;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* VtolSnapshotSiteGenPage. General property page of a snapshot site, showing
* the number of snapshot groups, snapshots and refresh groups.
*/
public class VtolSnapshotSiteGenPage extends VtolRMPropertyPage
{
  private LWLabel _sGroupLabel;
  private LWLabel _sGroupNumLabel;
  private LWLabel _snapshotLabel;
  private LWLabel _snapshotNumLabel;
  private LWLabel _rGroupLabel;
  private LWLabel _rGroupNumLabel;
  private MultiLineLabel _summaryLabel;
  private EwtContainer _summaryPanel;
  /**
   * Backend snapshot site that supplies the counts; it always holds the object most recently
   * passed to the constructor or to setObject.
   */
  private VbolSnapshotSite obj;
  private boolean _bDB80OrAbove = false;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
  * Creates the instance of the pages in this property sheet.
  * @param oBS The vbo bean for this property sheet.
  */
  public VtolSnapshotSiteGenPage(VbolSnapshotSite oBS)
  {
    super(msgBundle.getMessage("9001", false), oBS);
    obj = oBS;
  }

  /**
   * Replaces the page's backend object, so the next initializePage reads its counts from the new
   * site.
   */
  public void setObject(VboObject aObject) {
    super.setObject(aObject);
    // super.setObject gets the plain VboObject first, then obj is narrowed so the later count
    // getters are called on the same object.
    obj = VbolSnapshotSiteHelper.narrow(aObject);
  }

  /**
  * Create the contents of this page.
  */
  protected void onCreatePage()
  {
    _bDB80OrAbove=(isOracleVersion( "8.0"));
    obj.isCreating();
      _summaryLabel = new MultiLineLabel(msgBundle.getMessage("8650", false));
      _summaryLabel.setTextWrapper(WordWrapper.getTextWrapper());
      // Each caption gets a trailing colon, and its number label starts empty until initializePage
      // fills it in.
      _sGroupLabel = new LWLabel(msgBundle.getMessage("8651", false) + ":", 1);
      _sGroupNumLabel = new LWLabel();
      _snapshotLabel = new LWLabel(msgBundle.getMessage("8652", false) + ":", 1);
      _snapshotNumLabel = new LWLabel();
      _rGroupLabel = new LWLabel(msgBundle.getMessage("8653", false) + ":", 1);
      _rGroupNumLabel = new LWLabel();

      // The summary text and all three caption and number pairs go into their own grid panel,
      // which is then anchored north on the page with a 15 pixel inset.
      _summaryPanel = new EwtContainer();
      _summaryPanel.setLayout(new GridBagLayout());

      this._addComponent(_summaryPanel, _summaryLabel, GridBagConstraints.WEST, 1, 1, 0, -1, -1,
                                        new Insets (5,5,0,5), 0,0, 0.5, 0.0);
      this._addComponent(_summaryPanel, _sGroupLabel, GridBagConstraints.WEST, 1, 1, 1, -1, -1,
                                        new Insets (0,0,5,0), 0,0, 0.5, 0.0);
      this._addComponent(_summaryPanel, _sGroupNumLabel, GridBagConstraints.WEST, 1, 1, 0, -1, -1,
                                        new Insets (0,0,5,0), 0,0, 0.5, 0.0);
      this._addComponent(_summaryPanel, _snapshotLabel, GridBagConstraints.WEST, 1, 1, 1, -1, -1,
                                        new Insets (0,0,5,0), 0,0, 0.5, 0.0);
      this._addComponent(_summaryPanel, _snapshotNumLabel, GridBagConstraints.WEST, 1, 1, 0, -1, -1,
                                        new Insets(0,0,5,0),0,0, 0.5, 0.0);
      this._addComponent(_summaryPanel, _rGroupLabel, GridBagConstraints.WEST, 1, 1, 1, -1, -1,
                                        new Insets (0,0,5,0), 0,0, 0.5, 0.0);
      this._addComponent(_summaryPanel, _rGroupNumLabel, GridBagConstraints.WEST, 1, 1, 0, -1, -1,
                                        new Insets(0,0,5,0),0,0, 0.5, 0.0);

      // Layout the page
      setLayout(new GridBagLayout());

      this._addComponent(this, _summaryPanel, GridBagConstraints.NORTH, 2, 1, 0, -1, -1,
                                              new Insets (15,15,5,15), 0,0, 1.0,1.0);
  }

  /**
  * Initialize view.
  */
  protected void initializePage()
  {
      try {
        obj.isCreating();
        // init must run before the getters so the counts come from the data source.
        obj.init(1);
        // Counts are shown as plain decimal text, for example 3 becomes "3".
        _sGroupNumLabel.setText(Integer.toString(obj.getSnapshotGroupNum()));
        _snapshotNumLabel.setText(Integer.toString(obj.getSnapshotNum()));
        _rGroupNumLabel.setText(Integer.toString(obj.getRefreshGroupNum()));
      }
      catch (VboInitFailureException se)
      {
        // An init failure is only traced, so the number labels keep their previous text, which is
        // empty on the first display.
        VxxtTRACE.out("Exception: VtolMGroupGenPage.initializePage: " + se.getMessage());
      }
      catch(VboInsufficientInitException ex)
      {
        // The error dialog is owned by the frame that contains this page, found through
        // VtxWindowsUtil.
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                                      msgBundle.getMessage("2003", false));
      }
    // The help book and topic are set after the try block, so they are set even when loading the
    // counts fails.
    setHelpBook("master");
    setHelpTopic( "VtolSnapshotSiteGenPage" );
  }
}
