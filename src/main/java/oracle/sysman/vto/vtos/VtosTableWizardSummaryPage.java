/*
 * Builds the summary page of a table wizard, showing the table's name, its schema and its SQL in a
 * read-only SQL editor. onCreatePage lays out a header panel of label and value pairs above an SQL
 * panel, placing each part through _addComponent. onSetActive refills those widgets from the
 * current VbosTable each time the page is shown, so a table set through setObject appears on the
 * next activation. The first text event from the editor disables the wizard's back button once.
 * Going back takes and removes the index the wizard recorded for the previous page.
 */
package oracle.sysman.vto.vtos;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vxx.VxxString;

/**
  * This class provides the Summary page for the Table Wizard.
  */

public class VtosTableWizardSummaryPage
       extends VtoDBDynamicWizardPage
       implements FocusListener,
		          ItemListener,
		          TextListener
{
  
  // Messages displayed by the summary
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");


  /**
   * Table whose name, schema and SQL are shown; also passed to the superclass, and replaced only
   * through setObject.
   */
  private VbosTable obj;
  private LWLabel nameData;
  private LWLabel schemaData;
  private VtosSchemaSQLList sqlList;
  private VbosTabColumnList columns;

  /**
   * One layout instance is set on contents, findPanel and sqlPanel; _addComponent stores each
   * component's constraints in it, keyed by component.
   */
  private GridBagLayout gbl   = new GridBagLayout();
  private CodeEditor sqlTextArea;
  /**
   * Raw SQL last read from the table, kept alongside the tokenized form shown in the editor.
   */
  private String m_origText;
  /**
   * Starts true and becomes false after the first editor text event, so the back button is
   * disabled at most once per page instance.
   */
  private boolean bBackButtonEnabled = true;

  /**
   * Constructor
   */
  public VtosTableWizardSummaryPage(VbosTable obj,
                                    VbosTabColumnList columns)
    {
      // Page title comes from the "Vtos" message bundle; the table object goes to the superclass
      // as well.
      super(m_msgBundle.getMessage("5824", false),
            obj);
      this.obj = obj;
      sqlList = new VtosSchemaSQLList();

      this.columns = columns;
    }

  public void setObject(VboObject object) {
    // Only the field changes here; the labels and editor show the new table after the next
    // onSetActive.
    this.obj = VbosTableHelper.narrow(object);
  }

  protected VboObject getObject() {
    return this.obj;
  }

  /**
   * Summary Page Creator
   */
  protected void onCreatePage()
    {
      EwtContainer titledPanel = null;
	  EwtContainer contents = null;

	  // create the wizard page panel
      titledPanel = createTitledPanel();
      // Page image is taken from the "Vtos" image bundle through the wizard's image loader.
      Image image = (new ImageBundle(getImageLoader(), "Vtos")).getImage("1106");
      createPagePanel(image, titledPanel);
      contents = new EwtContainer();
      contents.setLayout(gbl);

      //******Summary Header Panel
      EwtContainer findPanel = null;

      findPanel = new EwtContainer();
      findPanel.setLayout(gbl);

      // contents fills the titled panel's center; the header and SQL panels are added to it at the
      // end of this method.
      titledPanel.add(contents, "Center");

      //add Table label and name
	  String res = m_msgBundle.getMessage("3017", false);
      LWLabel label = new LWLabel(res, 1);
      // RELATIVE width puts the label next to last in its row, and the REMAINDER width of the
      // value that follows ends the row, so each label and value pair forms one row.
      _addComponent(findPanel,
                    label,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE,
					1,
					GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE,
					new Insets(0, 0, 0, 0),
					0,
					0,
					0,
					0);

      // Initial name only; onSetActive sets it again each time the page is shown.
      this.nameData = new LWLabel(obj.getObjectName());
      _addComponent(findPanel,
                    this.nameData,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.VERTICAL,
					1,
					GridBagConstraints.REMAINDER,
					GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE,
					new Insets(0, 10, 0, 0),
					0,
					0,
					0,
					0);

      //add Schema label and name
	  res = m_msgBundle.getMessage("3018", false);
      label = new LWLabel(res, 1);
      _addComponent(findPanel,
                    label,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.VERTICAL,
                    1,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(0, 0, 0, 0),
					0,
                    0,
                    1,
                    0);

      this.schemaData = new LWLabel(obj.getSchemaName());
      _addComponent(findPanel,
                    this.schemaData,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE,
                    1,
                    GridBagConstraints.REMAINDER,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(0, 10, 0, 0),
                    0,
                    0,
                    0,
                    0);

      //******SQL Panel
      EwtContainer sqlPanel = new EwtContainer();
      sqlPanel.setLayout(gbl);

      // setup the sql text area
      label = new LWLabel(m_msgBundle.getMessage("5655", false));
      _addComponent(sqlPanel,
                    label,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.VERTICAL,
                    1,
                    GridBagConstraints.REMAINDER,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(0, 0, 10, 10),
                    0,
                    0,
                    1,
                    0);

      // Editor starts empty and uses SQL syntax highlighting.
      this.sqlTextArea = new CodeEditor("", SQL.getLanguage(), 15, 50);
      TextStyleMap map = TextStyleMap.getDefault();
      TextStyle style = map.get(TextStyleMap.QUOTE_STYLEKEY);
      style = style.derive(Color.darkGray);
      // Quoted text is drawn in dark gray by replacing the quote style in the map given to the
      // editor.
      map.put(TextStyleMap.QUOTE_STYLEKEY, style);
      this.sqlTextArea.setTextStyleMap(map);
      BufferedFrame f = getWizard().getParentFrame();
      // Without a parent frame the editor keeps its own background and font.
      if (f != null) {
		this.sqlTextArea.setBackground(f.getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
		this.sqlTextArea.setFont(f.getFont());
      }
      this.sqlTextArea.addFocusListener(this);
      // Text changes reach textValueChanged, which drives the back button rule.
      this.sqlTextArea.addTextListener(this);
      ScrollBox scrollBox = new ScrollBox(this.sqlTextArea,
                                          0,
                                          0);
      this.sqlTextArea.addFocusListener(this);
      // Read-only, so the summary displays the SQL without letting it be edited here.
      this.sqlTextArea.setEditable(false);
      // accessibility support
	  label.setLabelFor(this.sqlTextArea);
      // Filling BOTH with weights of 1 lets the scroll box take the spare space in the SQL panel.
      _addComponent(sqlPanel,
                    scrollBox,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.BOTH,
                    1,
                    GridBagConstraints.REMAINDER,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(0, 0, 10, 10),
                    0,
                    0,
                    1,
                    1);

      _addComponent(contents,
                    findPanel,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE,
                    1,
                    GridBagConstraints.REMAINDER,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(0, 0, 0, 0),
                    0,
                    0,
                    0,
                    0);

      // The SQL panel has weights of 1 while the header has 0, so on resize only the SQL area
      // grows.
      _addComponent(contents,
                    sqlPanel,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.BOTH,
                    1,
                    GridBagConstraints.REMAINDER,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets(10, 0, 0, 0),
                    0,
                    0,
                    1,
                    1);

    }

  /**
   * Add a component using GridBagLayout
   */
  private void _addComponent(Container    container,
			                 Component    component,
			              	 int          anchor,
			              	 int          fill,
			              	 int          gridheight,
			              	 int          gridwidth,
			              	 int          gridx,
			              	 int          gridy,
			              	 Insets       insets,
			              	 int          ipadx,
			              	 int          ipady,
			              	 double       weightx,
			              	 double       weighty
                            )
    {
      // Assumes the container uses a GridBagLayout; every caller here sets gbl on it before
      // adding, and any other layout would throw a ClassCastException.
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

      // GridBagLayout keeps a copy of the constraints, so a fresh object per call keeps settings
      // from leaking between components.
      layout.setConstraints(component, constraints);
      container.add(component);
    }

  /**
   * When the page becomes active, refresh the name, schema and SQL text
   */
  protected void onSetActive()
    {
	  // Base class handling runs before the fields are refreshed.
	  super.onSetActive();

	  // If a getter throws VboInsufficientInitException, the later steps are skipped and the trace
	  // is printed; widgets set before the failure keep their new values and the rest keep the old
	  // ones.
	  try{
          this.nameData.setText(obj.getObjectName());
          this.schemaData.setText(obj.getSchemaName());
        m_origText = obj.getSQLText();
        // The editor shows the tokenized form of the raw SQL, while m_origText keeps the text as
        // read.
        sqlTextArea.setText(VxxString.SQLStringTokenizer(m_origText));
	  } catch(VboInsufficientInitException err){
		 err.printStackTrace();
	  }

    }

  /**
   * No page initialization is needed
   */
  protected void initializePage()
    {
    }

  /**
   * Called to set the help topic
   */
  protected void setHelp()
    {
      // Help comes from the "master" book under this page's topic.
      setHelpBook("master");
      setHelpTopic("VtosTableWizardSummaryPage");
    }

  /**
   * FocusListener Method
   */
  public void focusGained(FocusEvent fe)
    {
    }

  /**
   * FocusListener Method
   */
  public void focusLost(FocusEvent fe)
    {
      //obtain the component
      Component component = fe.getComponent();
      
      // Only focus loss from the SQL editor is passed on.
      if (component == sqlTextArea) {
        lostFocusSqlTextArea();
      }
    }

  /**
   * Called when the sql text area loses focus; nothing to do
   */
  private void lostFocusSqlTextArea()
    {
    }

  public int getPreviousPageIndex() {
	// Reads the recorded index and then removes it, so each call uses up one entry and a second
	// call can return a different index.
	int iIndex = ((VtosTableWizard)getWizard().getWizObject()).getPreviousPageIndex();
	((VtosTableWizard)getWizard().getWizObject()).removePreviousPageIndex();
	return iIndex;
  }

 /**
   * ItemListener Method
   */
  public void itemStateChanged(ItemEvent e)
    {
    }

  public void textValueChanged(TextEvent e) {
    // Once disabled, later text events do nothing, so enableBackButton(false) is not called again.
    if (!bBackButtonEnabled)
      return;
    // Only text events from the SQL editor disable the back button.
    if (e.getSource() == this.sqlTextArea) {
      ((VtosTableWizard)getWizard().getWizObject()).enableBackButton(false);
      bBackButtonEnabled = false;
    }
  }
}
