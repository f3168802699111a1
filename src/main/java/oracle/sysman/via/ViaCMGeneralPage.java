/*
 * Builds a property page that shows, for one navigator tree item, an environment file name, a
 * start command and the TNS address of a database target with the same id. onCreatePage lays out
 * captions and empty value fields inside a titled group box, and initializePage then fills those
 * fields from TargetManager lookups. initializePage writes into the labels and text area that
 * onCreatePage creates, so it depends on onCreatePage having run first. Failed lookups are traced
 * and leave a field empty, except for the database address, which falls back to a message.
 */
package oracle.sysman.via;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//Container Mgr Page Created by Via property sheet
public class ViaCMGeneralPage extends PropertyPage
{
  /**
   * Static, so every page instance shares one "Via" bundle for its captions and titles.
   */
  private static MessageBundle s_msgBundle =  MessageBundle.getMessageBundle("Via");
  private ImageLoader m_imgLoader = null;

  /**
   * Supplies the label used in the group box title, and the id and type that identify the target
   * being looked up.
   */
  private TreeItem  m_item;

  /**
   * These three fields start null and are created in onCreatePage; initializePage only sets their
   * text.
   */
  private LWLabel m_environmentFileName = null;
  private LWLabel m_startCommandName = null;
  private LWTextArea m_textTNSAddress = null;

  public ViaCMGeneralPage(ImageLoader imageLoader, TreeItem item)
  {
    // Message 3236 becomes the page title passed to PropertyPage.
    super(s_msgBundle.getMessage("3236"));

    m_imgLoader = imageLoader;
    m_item = item;
  }

  protected void onCreatePage()
  {
    setLayout(new GridBagLayout());
    // The item's label is substituted as the single argument of message 3237, which becomes the
    // group box title.
    String[] args = {m_item.getLabel()};
    String title = s_msgBundle.getMessage("3237", false, args);

    EwtContainer summaryPanel = new EwtContainer();
    summaryPanel.setLayout(new GridBagLayout());
    summaryPanel.setBorderPainter(UIManager.createGroupBoxPainter(title));

    // Rows 0 and 1 form a two-column grid, with a caption in column 0 and a value in column 1;
    // only the value has weightx 1.0, so it takes all extra width.
    addComponent(summaryPanel, new LWLabel(s_msgBundle.getMessage("3238")), GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(10, 5, 3, 0), 0, 0, 0.0, 0.0);

    m_environmentFileName = new LWLabel("");
    addComponent(summaryPanel, m_environmentFileName, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 0, new Insets(10, 5, 3, 5), 0, 0, 1.0, 0.0);

    addComponent(summaryPanel, new LWLabel(s_msgBundle.getMessage("3239")), GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 0, 1, new Insets(0, 5, 3, 0), 0, 0, 0.0, 0.0);

    m_startCommandName = new LWLabel("");
    addComponent(summaryPanel, m_startCommandName, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 1, new Insets(0, 5, 3, 5), 0, 0, 1.0, 0.0);

    // The note spans both columns on row 2; aspect ratio 10 makes the wrapped label prefer a wide,
    // short shape.
    MultiLineLabel mlLabel = new MultiLineLabel(s_msgBundle.getMessage("3242"));
    mlLabel.setPreferredAspectRatio(10.0F);
    mlLabel.setTextWrapper(WordWrapper.getTextWrapper());
    addComponent(summaryPanel, mlLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 2, 1, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

    addComponent(summaryPanel, new LWLabel(s_msgBundle.getMessage("3240")), GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 2, 1, 0, 3, new Insets(0, 5, 3, 5), 0, 0, 1.0, 0.0);

    // The address area is read-only and four rows high, and it sits inside a ScrollBox so that
    // long addresses can scroll instead of stretching the page.
    m_textTNSAddress = new LWTextArea("");
    m_textTNSAddress.setRows(4);
    m_textTNSAddress.setEditable(false);
    m_textTNSAddress.setTextWrapper(WordWrapper.getTextWrapper());
    ScrollBox sbox = new ScrollBox(m_textTNSAddress, 0, 0);
    // Fill BOTH with weighty 1.0 lets this row grow vertically when the page is taller than
    // needed.
    addComponent(summaryPanel, sbox, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 2, 1, 0, 4, new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);

    MultiLineLabel cMlLabel = new MultiLineLabel(s_msgBundle.getMessage("3243"));
    cMlLabel.setPreferredAspectRatio(10.0F);
    cMlLabel.setTextWrapper(WordWrapper.getTextWrapper());
    addComponent(summaryPanel, cMlLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 2, 1, 0, 5, new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);

    // Only the summary panel is added to the page, anchored at the top of column 0, row 0.
    addComponent(this, summaryPanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(10, 5, 5, 5), 0, 0, 1.0, 1.0);
  }

  protected void initializePage()
  {
    // A Target is built from the tree item's id and type; both lookups below use this target.
    String id = m_item.getID();
    String type = m_item.getType();
    Target target = new Target(id, type);

    TargetManager tm = TargetManager.getInstance(ClientRuntime.getDefault());
    tm.getTargetInfo(target);

    Object TNSAddress = null;
    String environmentfileName = null;
    try
    {
    	// The target's TNS address value is shown in the environment file field; on
    	// InternalException the error is traced and the field keeps its empty text.
    	TNSAddress = tm.getTNSAddress(target);
    }
    catch(InternalException ie)
    {
        environmentfileName = null;
        VxxtTRACE.out(ie);
    }
    if(TNSAddress != null)
    {
      environmentfileName = (String)TNSAddress;
      m_environmentFileName.setText(environmentfileName);
    }

    String cmStartCommand = null;

    try
    {
    	// The target's user data is shown as the start command; a null result or an
    	// InternalException leaves the field empty.
    	cmStartCommand = tm.getUserData(target);
    }
    catch(InternalException ie)
    {
        cmStartCommand = null;
        VxxtTRACE.out(ie);
    }
    if(cmStartCommand != null)
    {
      m_startCommandName.setText(cmStartCommand);
    }

	// Look up the TNS address of the database target with the same id
	Target windowTarget = new Target(id, "oracle_sysman_database");
	TNSAddress = null;
    try
    {
    	TNSAddress = tm.getTNSAddress(windowTarget);
    }
    catch(InternalException ie)
    {
        // Unlike the two lookups above, a failure here is not traced; it just falls through to the
        // fallback text.
        TNSAddress = null;
    }
	// The fallback message 3241 means the text area always receives a non-null string.
	if ( TNSAddress == null )
		TNSAddress = s_msgBundle.getMessage("3241");

	m_textTNSAddress.setText((String)TNSAddress);

    // Re-lays out the page after the label texts change, so columns can resize to the new content.
    validate();
  }

  /**
   * Wraps the GridBagConstraints boilerplate; the container must already use a GridBagLayout, or
   * the cast throws ClassCastException. Note that gridwidth comes before gridheight, then gridx
   * and gridy: for example (1, 1, 1, 0) puts a one-cell component at column 1, row 0.
   */
  private static void addComponent(Container container, Component component, int anchor, int fill, int gridwidth, int gridheight, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
        GridBagLayout layout = (GridBagLayout)container.getLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = anchor;
        constraints.fill = fill;
        constraints.gridheight = gridheight;
        constraints.gridwidth = gridwidth;
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.insets = insets;
        constraints.ipadx = ipadx;
        constraints.ipady = ipady;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
        // Constraints are registered before the add so that the layout has them when the component
        // joins the container.
        layout.setConstraints(component, constraints);
        container.add(component);
  }

}
////-EOF-------------------< ViaCMGeneralPage.java >---------------------------
