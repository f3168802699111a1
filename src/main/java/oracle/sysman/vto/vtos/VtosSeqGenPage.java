/*
 * Builds and runs the General property page for a sequence object, binding its on-screen controls
 * to a VbosSequence. onCreatePage lays out the name, schema, direction, value and cache controls,
 * and initializePage then loads the sequence's values into them, so it needs the fields
 * onCreatePage creates. The listener callbacks write edits back: checkbox and choice changes go
 * straight to the sequence, and text fields write on focus loss, or on every edit when show-SQL
 * mode is on. Creating versus editing decides whether a start-with field or a last-value field is
 * built. A descending sequence keeps its interval negative in the sequence but shows it without
 * the minus.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSequence;
import oracle.sysman.vbo.vbos.VbosSequenceHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * 
 * <code>VtosSeqGenPage</code> is the sequence general PropertyPage
 * 
 */
class VtosSeqGenPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener,
		ComponentListener
{
	/**
	 * Static, so it is shared by every page instance; it is reassigned from the message bundle
	 * each time onCreatePage runs and is used as the increment label text.
	 */
	public static String INTERVAL_STRING;

	/**
	 * Cache size that counts as the default: setCacheSize selects the default radio for it, and an
	 * empty size field in ASM mode writes it to the sequence.
	 */
	public final static int DEFAULFT_CACHE_SIZE = 20;

	private ImageCanvas image;

	private LWLabel nameLabel;

	private VtxQuotedTextField nameField;

	private LWLabel schemaLabel;

	private LWChoice schemaChoice;

	private LWLabel typeLabel;

	private LWCheckbox ascendingChkBox;

	private LWCheckbox descendingChkBox;

	private LWLabel minimumLabel;

	private NumberTextField minimumField;

	private LWLabel maximumLabel;

	private NumberTextField maximumField;

	private LWLabel incrementLabel;

	private VtxValidatedNumberField incrementField;

	private LWLabel lastLabel;

	private NumberTextField lastField;

	private LWLabel startwithLabel;

	private NumberTextField startwithField;

	private LWCheckbox cycleChkBox;

	private LWCheckbox orderChkBox;

	private LWCheckbox defaultChkBox;

	private LWCheckbox nocacheChkBox;

	private LWCheckbox sizeChkBox;

	private VtxValidatedNumberField sizeField;

	private LWLabel sizevalueLabel;

	private EwtContainer valuesEwtPanel;

	private EwtContainer optionsEwtPanel;

	private EwtContainer cacheEwtPanel;

	/**
	 * One layout instance is shared by the page and its three nested panels; GridBagLayout keeps
	 * constraints per component, so one instance can serve all of them.
	 */
	private GridBagLayout gridbag;

	/**
	 * Reused by addComponent for every component; each call overwrites every field before
	 * setConstraints, so no setting carries over from the previous component.
	 */
	private GridBagConstraints c;

	// The sequence VBO being edited
	private VbosSequence obj;

	private VtosSchemaSQLList sqlList;

	// The values of min and max of ascending become invalid when the
	// properties page is exited
	// and reentered. We need to refresh the minimum and maximum values
	private String ascending_min = "1";

	/**
	 * These ascending defaults, like the descending pair below, are written to both the sequence
	 * and the fields when the direction changes during a plain create.
	 */
	private String ascending_max = "1.0E28";

	// The values of min and max descending become invalid when the properties
	// page is exited
	// and reentered. We need to refresh the minimum and maximum values
	private String descending_min = "-1.0E28";

	private String descending_max = "-1";

	/**
	 * Static because the constructor needs it inside the super(...) call, where instance fields
	 * cannot yet be used.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/**
	 * Filled lazily by getImgBundle, because building it needs this page's image loader.
	 */
	private ImageBundle m_imgBundle;

	/**
	 * @param obj
	 *                the sequence VBO shown by this page.
	 * @param icon
	 *                the sequence that "this" belongs to.
	 */
	public VtosSeqGenPage(VbosSequence obj, VtosSequence icon)
	{
		// The page title comes from the static message bundle; the icon is handed to the base
		// page.
		super(m_msgBundle.getMessage("3016", false), icon);
		this.obj = obj;
		this.sqlList = new VtosSchemaSQLList();
	}

	private ImageBundle getImgBundle()
	{
		if( m_imgBundle == null )
		{
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
		}
		return m_imgBundle;
	}

	/**
	 * Sets the VBO object shown by this page
	 * 
	 * @param obj
	 *            VboObject
	 */
	public void setObject(VboObject obj)
	{
		// Narrowed once here, so every handler below can use the sequence-specific getters and
		// setters.
		this.obj = (VbosSequenceHelper.narrow(obj));
	}

	protected void onSetActive()
	{
		// In ASM mode the help book and topic are set on the property sheet each time the page
		// becomes active, before the base handling runs; outside ASM mode initializePage sets the
		// page's own help instead.
		if( isASMMode() )
		{
			getPS().setHelpBook("master");
			getPS().setHelpTopic("vtzSequence_Property_Sheet_General_Page");
		}
		super.onSetActive();
	}

	/**
	 * Returns the VBO object shown by this page
	 * 
	 * @return VboObject
	 */
	protected VboObject getObject()
	{
		return obj;
	}

	/**
	 * @see VtoDBPropertyPage#onCreatePage()
	 */
	protected void onCreatePage()
	{
		INTERVAL_STRING = m_msgBundle.getMessage("3069", false);
		// Read once; it decides below whether the start-with row or the last-value row is built,
		// and whether name and schema are locked.
		boolean creating = getVtoObject().isCreating();
		gridbag = new GridBagLayout();
		c = new GridBagConstraints();
		setLayout(gridbag);
		// The page listens to itself so componentShown can move focus to the name field whenever
		// the page is shown.
		addComponentListener(this);
		image = new ImageCanvas(getImgBundle().getImage("1003"));
		// addComponent takes gridheight before gridwidth, so 3, 1 makes the image three rows tall
		// and one column wide at the left.
		addComponent(this, image, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 3, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 7), 0, 0,
				0, 0);
		String seqnametext = m_msgBundle.getMessage("3017", false);
		nameLabel = new LWLabel(seqnametext);
		addComponent(this, nameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0, 0);
		nameField = new VtxQuotedTextField();
		nameField.addFocusListener(this);
		nameField.addTextListener(this);
		// REMAINDER in the gridwidth slot ends the row, so the schema label starts a new row.
		addComponent(this, nameField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 0, 5, 0), 0, 0, 0, 0);
		nameLabel.setLabelFor(nameField);
		String schematext = m_msgBundle.getMessage("3018", false);
		schemaLabel = new LWLabel(schematext);
		addComponent(this, schemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0, 0);
		schemaChoice = new LWChoice();
		schemaChoice.addItemListener(this);
		addComponent(this, schemaChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 0, 0, 0), 0, 0, 0, 0);
		schemaLabel.setLabelFor(schemaChoice);
		String typetext = m_msgBundle.getMessage("3041", false);
		typeLabel = new LWLabel(typetext);
		addComponent(this, typeLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 0), 0, 0, 0, 0);
		LWCheckboxGroup grp;
		grp = new LWCheckboxGroup();
		String ascendingtext = m_msgBundle.getMessage("3055", false);
		// Both direction boxes share one group, so only one can be on; ascending starts selected
		// until initializePage reads the sequence.
		ascendingChkBox = new LWCheckbox(ascendingtext, grp, true);
		ascendingChkBox.addItemListener(this);
		addComponent(this, ascendingChkBox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1, 0);
		typeLabel.setLabelFor(ascendingChkBox);
		String descendingtext = m_msgBundle.getMessage("3056", false);
		descendingChkBox = new LWCheckbox(descendingtext, grp, false);
		descendingChkBox.addItemListener(this);
		addComponent(this, descendingChkBox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 0, 0, 0), 0, 0, 1, 0);
		// The values group box reuses the shared gridbag; its children are added to it first, and
		// the panel itself is added to the page after the create/edit branch.
		valuesEwtPanel = new EwtContainer();
		String valuestext = m_msgBundle.getMessage("3057", false);
		valuesEwtPanel.setBorderPainter(UIManager.createGroupBoxPainter(valuestext));
		valuesEwtPanel.setLayout(gridbag);
		String minimumtext = m_msgBundle.getMessage("3058", false);
		minimumLabel = new LWLabel(minimumtext);
		addComponent(valuesEwtPanel, minimumLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0,
				0);
		minimumField = new NumberTextField();
		minimumField.addFocusListener(this);
		minimumField.addTextListener(this);
		addComponent(valuesEwtPanel, minimumField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 0), 0, 0,
				1, 0);
		minimumLabel.setLabelFor(minimumField);

		incrementLabel = new LWLabel(INTERVAL_STRING);
		addComponent(valuesEwtPanel, incrementLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0), 0, 0, 0, 0);
		// Unsigned: the sign of the interval is not typed but follows the direction, and the minus
		// is added when the value is written back.
		incrementField = new VtxValidatedNumberField(14, 0, Integer.MAX_VALUE);
		incrementField.addFocusListener(this);
		incrementField.addTextListener(this);
		incrementField.setSigned(false);
		addComponent(valuesEwtPanel, incrementField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 0, 5, 0), 0, 0, 1, 0);
		incrementLabel.setLabelFor(incrementField);

		String maximumtext = m_msgBundle.getMessage("3059", false);
		maximumLabel = new LWLabel(maximumtext);
		addComponent(valuesEwtPanel, maximumLabel, GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0,
				0, 0);
		maximumField = new NumberTextField();
		maximumField.addFocusListener(this);
		maximumField.addTextListener(this);
		addComponent(valuesEwtPanel, maximumField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0,
				1, 0);
		maximumLabel.setLabelFor(maximumField);
		// Only one of startwithField and lastField is ever built; handlers compare events against
		// both, and the comparison against the null one can never match.
		if( creating )
		{
			String startwithtext = m_msgBundle.getMessage("3060", false);
			startwithLabel = new LWLabel(startwithtext);
			addComponent(valuesEwtPanel, startwithLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0), 0, 0,
					0, 0);
			startwithField = new NumberTextField();
			startwithField.addFocusListener(this);
			startwithField.addTextListener(this);
			addComponent(valuesEwtPanel, startwithField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 0, 0), 0, 0, 1, 0);
			startwithLabel.setLabelFor(startwithField);
		}
		else
		{
			String lasttext = m_msgBundle.getMessage("3061", false);
			lastLabel = new LWLabel(lasttext);
			addComponent(valuesEwtPanel, lastLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0), 0, 0,
					0, 0);
			lastField = new NumberTextField();
			lastField.addFocusListener(this);
			lastField.addTextListener(this);
			addComponent(valuesEwtPanel, lastField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 0, 0), 0, 0, 1, 0);
			lastLabel.setLabelFor(lastField);
		}
		// Added to the page only now, after its last row (start-with or last value) is in place.
		addComponent(this, valuesEwtPanel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,
				0, 5, 0), 0, 0, 1, 0);

		// Options
		optionsEwtPanel = new EwtContainer();
		optionsEwtPanel.setLayout(gridbag);
		String optionstext = m_msgBundle.getMessage("3062", false);
		optionsEwtPanel.setBorderPainter(UIManager.createGroupBoxPainter(optionstext));
		String cycletext = m_msgBundle.getMessage("3063", false);
		cycleChkBox = new LWCheckbox(cycletext);
		cycleChkBox.addItemListener(this);
		addComponent(optionsEwtPanel, cycleChkBox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 12, 0, 0), 0, 0, 0, 0);
		String ordertext = m_msgBundle.getMessage("3064", false);
		orderChkBox = new LWCheckbox(ordertext);
		orderChkBox.addItemListener(this);
		addComponent(optionsEwtPanel, orderChkBox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 12, 0, 0), 0, 0, 0, 0);
		cacheEwtPanel = new EwtContainer();
		cacheEwtPanel.setLayout(gridbag);
		String cachetext = m_msgBundle.getMessage("3065", false);
		cacheEwtPanel.setBorderPainter(UIManager.createGroupBoxPainter(cachetext));
		// A new group is made so the three cache radios (default, none, size) are exclusive among
		// themselves but not with the direction pair.
		grp = new LWCheckboxGroup();
		String defaulttext = m_msgBundle.getMessage("3044", false);
		defaultChkBox = new LWCheckbox(defaulttext, grp, true);
		defaultChkBox.addItemListener(this);
		addComponent(cacheEwtPanel, defaultChkBox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 0, 0, 0), 0, 0, 0, 0);
		String nocachetext = m_msgBundle.getMessage("3066", false);
		nocacheChkBox = new LWCheckbox(nocachetext, grp, false);
		nocacheChkBox.addItemListener(this);
		addComponent(cacheEwtPanel, nocacheChkBox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 0, 0, 0), 0, 0, 0, 0);
		String sizetext = m_msgBundle.getMessage("3067", false);
		sizeChkBox = new LWCheckbox(sizetext, grp, false);
		sizeChkBox.addItemListener(this);
		addComponent(cacheEwtPanel, sizeChkBox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0, 0);
		// The custom cache size; setCacheSize enables it only when the size radio is chosen.
		sizeField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);
		sizeField.addFocusListener(this);
		sizeField.addTextListener(this);
		sizeField.setSigned(false);
		addComponent(cacheEwtPanel, sizeField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0, 0);
		String sizevaluetext = m_msgBundle.getMessage("3068", false);
		sizevalueLabel = new LWLabel(sizevaluetext);
		addComponent(cacheEwtPanel, sizevalueLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 2, 0, 2), 0, 0, 1, 0);
		addComponent(optionsEwtPanel, cacheEwtPanel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1, 0);
		// weighty 1 makes the options panel take the page's leftover vertical space, and NORTH
		// keeps it at the top of that space.
		addComponent(this, optionsEwtPanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,
				0, 0, 0), 0, 0, 1, 1);
		if( !creating && !isASMMode() )
		{
			// Don't allow changing name or schema if we are not creating
			nameField.setEnabled(false);
			schemaChoice.setEnabled(false);
		}
		// Because the same condition requires !creating, lastField was built in the else branch
		// above and is not null here.
		if( !creating && !isASMMode() )
		{
			// Don't allow changing the last value if we are not creating
			lastField.setEnabled(false);
		}
		// The VTO object is cast to VtosSchemaObject to supply the schema list for the choice.
		VtosSchemaObject schemaObj = (VtosSchemaObject) getVtoObject();
		schemaChoice.setDataSource(schemaObj.getSchemaSource());
		repaint();
	}

	protected void initializePage()
	{
		// if creating set modified caused by default selected schema issue
		boolean checkSchemaChoiceForChange = false;
		// In create or ASM mode, a schema the choice cannot show is replaced below by whatever the
		// choice selected, and the page is marked modified.
		if( getVtoObject().isCreating() || isASMMode() )
		{
			checkSchemaChoiceForChange = true;
		}
		try
		{
			boolean creating = getVtoObject().isCreating();
			// Loads the sequence before any property is read; if it throws, the catches below log
			// it and the fields keep whatever they were set to before the failure.
			obj.init(1);
			nameField.setText(obj.getObjectName());
			if( !creating )
			{
				VtosSchemaObject schemaObj = (VtosSchemaObject) getVtoObject();
				// When editing, the schema source is set again here before the sequence's schema
				// is selected.
				schemaChoice.setDataSource(schemaObj.getSchemaSource());
			}
			String initSchemaName = obj.getSchemaName();
			// A null schema becomes "" so that both select and the equals call below work on a
			// non-null string.
			if( initSchemaName == null )
			{
				initSchemaName = "";
			}
			schemaChoice.select(initSchemaName);
			// The check uses what the choice actually selected: if select could not match the
			// sequence's schema, that selected item is written back to the sequence.
			if( initSchemaName.equals(schemaChoice.getSelectedItem()) == false && checkSchemaChoiceForChange )
			{
				obj.setSchemaName(schemaChoice.getSelectedItem());
				setModified(true, true);
			}
			// Only one box of the pair is set to true; the shared group turns the other one off.
			if( obj.isAscending() )
			{
				ascendingChkBox.setState(true);
			}
			else
			{
				descendingChkBox.setState(true);
			}
			minimumField.setText(obj.getMin());
			maximumField.setText(obj.getMax());
			String interval = obj.getInterval();
			// Example: a stored interval of "-5" is shown as "5"; focusLost puts the minus back
			// for descending sequences.
			if( interval.startsWith("-") )
			{
				// this is for the descending sequence. The interval is always
				// set as a negative number
				// in the database. Remove the negative sign to display correct
				// interval

				incrementField.setText(interval.substring(1));
			}
			else
			{
				incrementField.setText(interval);
			}
			// Mirrors the branch in onCreatePage, so only the field that exists is filled.
			if( creating )
			{
				startwithField.setText(obj.getStartwith());
			}
			else
			{
				lastField.setText(obj.getLast());
			}
			if( obj.isCycle() )
			{
				cycleChkBox.setState(true);
			}
			else
			{
				cycleChkBox.setState(false);
			}
			if( obj.isOrder() )
			{
				orderChkBox.setState(true);
			}
			else
			{
				orderChkBox.setState(false);
			}
			// Maps the stored cache size onto the three cache radios and the size field.
			setCacheSize(obj.getCache());
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out("Exception: VtosSeqGenPage.initializePage: " + e.getMessage());
			e.printStackTrace();
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtosSeqGenPage.initializePage: " + e.getMessage());
			e.printStackTrace();
		}
		// Outside ASM mode the page's own help is used; in ASM mode onSetActive sets the property
		// sheet's help instead.
		if( !isASMMode() )
		{
			setHelpBook("master");
			setHelpTopic("VtosSeqGenPage");
		}
		setInitialFocus();
	}

	private void setCacheSize(int value)
	{
		// Only the controls change here; callers write the cache to the sequence themselves. 0
		// selects no-cache and clears the field, DEFAULFT_CACHE_SIZE selects default and shows 20
		// greyed out, and any other value, such as 50, selects size and enables the field showing
		// 50.
		if( value == 0 )
		{
			sizeField.setText("");
			sizeField.setEnabled(false);
			sizevalueLabel.setEnabled(false);
			nocacheChkBox.setState(true);
		}
		else if( value == DEFAULFT_CACHE_SIZE )
		{
			sizeField.setText(String.valueOf(DEFAULFT_CACHE_SIZE));
			sizeField.setEnabled(false);
			sizevalueLabel.setEnabled(false);
			defaultChkBox.setState(true);
		}
		else
		{
			sizeField.setText(String.valueOf(value));
			sizeField.setEnabled(true);
			sizevalueLabel.setEnabled(true);
			sizeChkBox.setState(true);
		}
	}

	/**
	 * Sets every constraint field on the shared c, then registers and adds the component. Note the
	 * order: gridheight comes before gridwidth, unlike the field order in GridBagConstraints.
	 */
	private void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady,
			double weightx, double weighty)
	{
		c.anchor = anchor;
		c.fill = fill;
		c.gridheight = gridheight;
		c.gridwidth = gridwidth;
		c.gridx = gridx;
		c.gridy = gridy;
		c.insets = insets;
		c.ipadx = ipadx;
		c.ipady = ipady;
		c.weightx = weightx;
		c.weighty = weighty;
		gridbag.setConstraints(component, c);
		container.add(component);
	}

	public void focusGained(FocusEvent evt)
	{
	}

	public void focusLost(FocusEvent evt)
	{
		// While the property sheet reports the object as invalid, nothing is written back to the
		// sequence.
		if( getPS().isObjectValid() == false )
		{
			return;
		}

		try
		{
			// Each text field writes its value to the sequence when it loses focus; the result
			// feeds the SQL built from the sequence.
			if( evt.getComponent() == nameField )
			{
				obj.setObjectName(nameField.getMixedCaseText());
			}
			else if( evt.getComponent() == minimumField )
			{
				obj.setMin(minimumField.getText());
			}
			else if( evt.getComponent() == lastField )
			{
				obj.setLast(lastField.getText());
			}
			else if( evt.getComponent() == maximumField )
			{
				obj.setMax(maximumField.getText());
			}
			else if( evt.getComponent() == incrementField )
			{

				// Direction is read from the sequence, not the checkbox. Example: descending with
				// 5 typed writes "-5".
				if( obj.isAscending() )
				{
					obj.setInterval(incrementField.getText());
				}
				else
				{
					// when the sequence is descending, always set the interval
					// as a negative number
					String value = "-" + incrementField.getText();
					obj.setInterval(value);
				}
			}
			else if( evt.getComponent() == sizeField )
			{
				// After trimming, an empty or blank field writes DEFAULFT_CACHE_SIZE in ASM mode
				// and 0 (no cache) otherwise.
				String cache = sizeField.getText().trim();
				if( cache.equals("") )
				{
					if( isASMMode() )
					{
						obj.setCache(DEFAULFT_CACHE_SIZE);
					}
					else
					{
						obj.setCache(0);
					}
				}
				else
				{
					obj.setCache(Integer.valueOf(cache));
				}
			}
			else if( evt.getComponent() == startwithField )
			{
				obj.setStartwith(startwithField.getText());
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtosSeqGenPage exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	public void itemStateChanged(ItemEvent evt)
	{
		try
		{
			// Every branch marks the page modified after writing to the sequence.
			if( evt.getSource() == schemaChoice )
			{
				obj.setSchemaName(schemaChoice.getSelectedItem());
				setModified(true, true);
			}
			else if( evt.getSource() == ascendingChkBox )
			{
				if( ascendingChkBox.getState() )
				{
					obj
							.setAscending(true); // We do this here so that
					// setMin() and setMax do not
					// fail

					if( getVtoObject().isCreating() )
					{
						if( !((VtosSequence) getPS().getObject()).createLike )
						{
							// Only a plain create resets min and max to the direction's defaults;
							// a create-like keeps the values it was given.
							obj.setMin(ascending_min);
							obj.setMax(ascending_max);
							minimumField.setText(ascending_min);
							maximumField.setText(ascending_max);
						}
						// update startwithField
						String min = obj.getMin();
						obj.setStartwith(min);
						startwithField.setText(min);
					}
					setModified(true, true);
				}
			}
			else if( evt.getSource() == descendingChkBox )
			{
				if( descendingChkBox.getState() )
				{

					obj
							.setAscending(false); // We do this here so that
					// setMin() and setMax do not
					// fail

					if( getVtoObject().isCreating() )
					{
						if( !((VtosSequence) getPS().getObject()).createLike )
						{
							obj.setMin(descending_min);
							obj.setMax(descending_max);
							minimumField.setText(descending_min);
							maximumField.setText(descending_max);
						}
						// For descending, start-with follows the maximum instead. Example: plain
						// create gives max "-1" and start "-1".
						String max = obj.getMax();
						obj.setStartwith(max);
						startwithField.setText(max);
					}
					setModified(true, true);
				}
			}
			else if( evt.getSource() == defaultChkBox )
			{
				// Each radio branch acts only when its box turns on, so the event from the box
				// being turned off is ignored.
				if( defaultChkBox.getState() )
				{
					setCacheSize(DEFAULFT_CACHE_SIZE);
					obj.setCache(DEFAULFT_CACHE_SIZE);
					setModified(true, true);
				}
			}
			else if( evt.getSource() == nocacheChkBox )
			{
				if( nocacheChkBox.getState() )
				{
					setCacheSize(0);
					obj.setCache(0);
					setModified(true, true);
				}
			}
			else if( evt.getSource() == sizeChkBox )
			{
				// Choosing the size radio only enables the field; the typed size reaches the
				// sequence on focus loss, except that in ASM mode an empty field writes
				// DEFAULFT_CACHE_SIZE at once.
				if( sizeChkBox.getState() )
				{
					sizeField.setEnabled(true);
					sizevalueLabel.setEnabled(true);
					if( isASMMode() && sizeField.getText().trim().equals("") )
					{
						obj.setCache(DEFAULFT_CACHE_SIZE);
						setModified(true, true);
					}
				}
				else
				{
					// Turning the size radio off greys the field; setCacheSize, called from the
					// other radio branches, also sets its text.
					sizeField.setEnabled(false);
					sizevalueLabel.setEnabled(false);
				}
			}
			else if( evt.getSource() == cycleChkBox )
			{
				// Cycle and order are plain flags copied straight from their checkboxes.
				obj.setCycle(cycleChkBox.getState());
				setModified(true, true);
			}
			else if( evt.getSource() == orderChkBox )
			{
				obj.setOrder(orderChkBox.getState());
				setModified(true, true);
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtosSeqGenPage exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Mirrors focusLost, but writes to the sequence on each edit only in show-SQL mode, so the SQL
	 * view can follow typing; otherwise the write waits for focus loss.
	 */
	public void textValueChanged(TextEvent evt)
	{
		try
		{
			if( evt.getSource() == nameField )
			{
				if( getIsShowSQLMode() )
				{
					obj.setObjectName(nameField.getMixedCaseText());
				}
			}
			else if( evt.getSource() == minimumField )
			{
				if( getIsShowSQLMode() )
				{
					obj.setMin(minimumField.getText());
				}
			}
			else if( evt.getSource() == lastField )
			{
				if( getIsShowSQLMode() )
				{
					obj.setLast(lastField.getText());
				}
			}
			else if( evt.getSource() == maximumField )
			{
				if( getIsShowSQLMode() )
				{
					obj.setMax(maximumField.getText());
				}
			}
			else if( evt.getSource() == incrementField )
			{
				if( getIsShowSQLMode() )
				{
					if( obj.isAscending() )
					{
						obj.setInterval(incrementField.getText());
					}
					else
					{
						// when the sequence is descending, always set the
						// interval as a negative number
						String value = "-" + incrementField.getText();
						obj.setInterval(value);
					}
				}
			}
			else if( evt.getSource() == sizeField )
			{
				if( getIsShowSQLMode() )
				{
					String cache = sizeField.getText().trim();
					if( cache.equals("") )
					{
						if( isASMMode() )
						{
							obj.setCache(DEFAULFT_CACHE_SIZE);
						}
						else
						{
							obj.setCache(0);
						}
					}
					else
					{
						obj.setCache(Integer.valueOf(cache));
					}
				}
			}
			else if( evt.getSource() == startwithField )
			{
				if( getIsShowSQLMode() )
				{
					obj.setStartwith(startwithField.getText());
				}
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtosSeqGenPage exception: " + e.getMessage());
			e.printStackTrace();
		}
		// Runs for every text event, whether or not show-SQL mode is on and even after an
		// exception is caught.
		setModified(true, true);
	}

	/**
	 * Not used
	 */
	public void componentResized(ComponentEvent evt)
	{
	}

	/**
	 * Not used
	 */
	public void componentMoved(ComponentEvent evt)
	{
	}

	/**
	 * Set the initial focus in the name field when creating an object
	 * 
	 * @see ComponentListener#componentShown(ComponentEvent)
	 */
	public void componentShown(ComponentEvent evt)
	{
		// Runs each time the page is shown, so focus returns to the name field on every visit
		// while creating.
		setInitialFocus();
	}

	public void componentHidden(ComponentEvent evt)
	{
	}

	public void setInitialFocus()
	{
		// nameField is null until onCreatePage runs, and focus is only moved while creating, since
		// editing can lock the name field.
		if( getVtoObject().isCreating() == true && nameField != null )
		{
			nameField.requestFocus();
		}
	}
}
