/*
 * Property page that lists the server's active instances with a state image and shows a banner
 * text from the parallel server object. layoutDialog reads the instances and splits each entry
 * into three fields. It fills a three-column table, then adds the banner above it. If reading
 * instances fails or returns none, it dismisses the property sheet, shows a lost-connection alert
 * and builds nothing. initializePage calls init(1) on the object and puts any failure reason into
 * the banner label, so it relies on layoutDialog having created that label.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.prv.prvbo.prvboi.PrvboiOPS;
import oracle.sysman.prv.prvbo.prvboi.PrvboiOPSHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PrvtoiStatusPage extends VtoDBPropertyPage implements GridRowSelectListener {
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle(
			"Prvtoi", Locale.getDefault(), "oracle.sysman.prv.resources");
	private ImageBundle m_imgBundle;
	private ImageLoader m_imgLoader;
	protected PrvboiOPS obj;
	protected VtxGBPanel m_mainPanel;
	private VtxGBPanel m_instancePanel;
	private VtxGBPanel m_bannerPanel;
	private BufferedFrame m_frame;
	private String m_opsName;
	private MultiLineLabel bannerLabel;
	private LWLabel runningInstsLabel;
	private Grid m_grid;
	private MultiColumnWidget m_mcw;
	private VboDBServer m_vboDbServer;
	private VdbIDLSession m_session;

	public PrvtoiStatusPage(PrvboiOPS ops,
			BufferedFrame frame, ImageLoader imgLoader,
			String opsName) {
		super(msgBundle.getMessage("3000", false));
		this.obj = ops;
		this.m_frame = frame;
		this.m_imgLoader = imgLoader;
		this.m_opsName = opsName;
		setReinitOnApply(true);
	}

	public void setPageFrame(BufferedFrame frame) {
		this.m_frame = frame;
	}

	/**
	 * Builds a "Prvtoi" image bundle on first use. Once layoutDialog has stored its "Prvta" bundle
	 * in the same field, this method returns that one.
	 */
	private ImageBundle getImgBundle() {
		if (this.m_imgBundle == null) {
			this.m_imgBundle = new ImageBundle(getImageLoader(), Locale
					.getDefault(), "Prvtoi", "oracle.sysman.prv.resources");
		}
		return this.m_imgBundle;
	}

	public void setObject(VboObject object) {
		this.obj = PrvboiOPSHelper.narrow(object);
	}

	protected VboObject getObject() {
		return this.obj;
	}

	protected void onCreatePage() {
		layoutDialog();
		setLayout(new BorderLayout());
		add("Center", this.m_mainPanel);
	}

	public void layoutDialog() {
		// The default array is replaced once instances are read, and every path that fails to read
		// them returns before it is used.
		String[][] instanceFields = new String[2][2];
		this.m_mainPanel = new VtxGBPanel(new GridBagLayout());
		this.m_bannerPanel = new VtxGBPanel(new GridBagLayout());
		this.m_instancePanel = new VtxGBPanel(new GridBagLayout());
		int instanceCount = 0;
		try {
			String[] activeInstances = this.obj.getActiveInstances();
			// A null or empty list is handled the same way as a failed connection.
			if ((activeInstances == null) || (activeInstances.length == 0)) {
				VxxtTRACE
						.out("StatusPage:LayoutDialog::Active Instances not available...");
				getPropSheet().dismissPropertySheet();
				AppAlert alert = new AppAlert(this.m_frame,
						"Lost Connection With Parallel Server - "
								+ this.m_opsName, 1, 1);
				alert.runAlert();
				return;
			}
			instanceCount = activeInstances.length;
			// Each entry holds three space-separated fields
			instanceFields = new String[activeInstances.length][3];
			for (int k = 0; k < activeInstances.length; k++) {
				// Only the first three tokens are kept, and extra tokens are ignored. An entry
				// with fewer than three throws NoSuchElementException, which is not caught here.
				// For example, "A B 1" gives the fields A, B and "1".
				StringTokenizer tokenizer = new StringTokenizer(
						activeInstances[k], " ");
				instanceFields[k][0] = tokenizer.nextToken().trim();
				instanceFields[k][1] = tokenizer.nextToken().trim();
				instanceFields[k][2] = tokenizer.nextToken().trim();
			}
		} catch (VboInitFailureException e) {
			VxxtTRACE
					.out("StatusPage:LayoutDialog::VboInitFailureException...");
			getPropSheet().dismissPropertySheet();
			AppAlert alert = new AppAlert(this.m_frame,
					"Lost Connection With Parallel Server - " + this.m_opsName,
					1, 1);
			alert.runAlert();
			return;
		}
		String[] columnHeaders = { msgBundle.getMessage("3051", false),
				msgBundle.getMessage("3052", false),
				msgBundle.getMessage("3059", false) };
		// The data source is sized columns first, then rows, matching setData(column, row, value)
		// below.
		TwoDDataSource source = new ArrayTwoDDataSource(3, instanceCount);
		this.m_imgBundle = new ImageBundle(this.m_imgLoader, Locale
				.getDefault(), "Prvta", "oracle.sysman.prv.resources");
		for (int j = 0; j < instanceCount; j++) {
			source.setData(0, j, instanceFields[j][0]);
			source.setData(1, j, instanceFields[j][1]);
			// A third field of exactly "1" selects image "2313". Any other value selects "2306".
			if (instanceFields[j][2].equals("1"))
				source.setData(2, j, this.m_imgBundle
						.getImage("2313"));
			else {
				source.setData(2, j, this.m_imgBundle
						.getImage("2306"));
			}
		}
		this.runningInstsLabel = new LWLabel();
		this.runningInstsLabel.setText(msgBundle.getMessage("3065", false));
		this.runningInstsLabel.setVisible(true);
		this.m_mcw = new MultiColumnWidget(source,
				new ArrayOneDDataSource(columnHeaders),
				(OneDDataSource) null, this.m_mainPanel);
		this.m_mcw.setHDisplayPolicy(0);
		this.m_mcw.setVDisplayPolicy(0);
		this.m_grid = this.m_mcw.getGrid();
		// The widget's own row-select listener is replaced by this page so that selections are
		// cancelled.
		this.m_grid.removeRowSelectListener(this.m_mcw);
		this.m_grid.addRowSelectListener(this);
		this.m_grid.setDrawFocusCellHighlite(false);
		this.m_grid.setColumnPainter(0, new TextPainter());
		this.m_grid.setColumnPainter(1, new TextPainter());
		new ImagePainter();
		// Column 2 holds the state images, while columns 0 and 1 stay text.
		this.m_grid.setColumnPainter(2, new ImagePainter(null, 1));
		this.m_grid.setHorizontalSeparatorsVisible(false);
		this.m_grid.setVerticalSeparatorsVisible(false);
		// Columns without an explicit width are 130 wide.
		this.m_grid.setDefaultColumnWidth(130);
		this.m_instancePanel
				.add(this.runningInstsLabel, -1, 0, 0, 1, 0, 18, 1.0D, 0.0D,
						14, 0, 3, 0);
		this.m_instancePanel.add(this.m_mcw, -1, 1, 0, 1, 1, 18, 1.0D, 1.0D, 0,
				0, 0, 0);
		this.m_bannerPanel.setBorderPainter(UIManager
				.createGroupBoxPainter(""));
		this.bannerLabel = new MultiLineLabel("");
		try {
			this.obj.getBanner();
			String banner = "";
			banner = this.obj.getBanner();
			this.bannerLabel.setText(banner);
		} catch (VboInitFailureException e) {
			VxxtTRACE
					.out("StatusPage:LayoutDialog:Banner:VboInitFailureException...");
			AppAlert alert = new AppAlert(this.m_frame,
					"Lost Connection With Parallel Server - " + this.m_opsName,
					1, 1);
			alert.runAlert();
			// A banner failure returns before either panel is added to the main panel, which then
			// stays empty. Unlike the instance failure, it leaves the property sheet open.
			return;
		}
		this.m_bannerPanel.add(this.bannerLabel, 0, 0, 1, 0, 1, 10, 1.0D, 1.0D,
				0, 0, 0, 0);
		this.m_mainPanel.add(this.m_bannerPanel, 0, 0, 0, 1, 1, 10, 1.0D, 0.6D,
				0, 0, 0, 0);
		this.m_mainPanel.add(this.m_instancePanel, 0, 1, 0, 1, 1, 10, 1.0D,
				0.4D, 0, 0, 0, 0);
	}

	protected void initializePage() {
		try {
			// A failure here is shown in the banner label instead of an alert.
			this.obj.init(1);
		} catch (VboInitFailureException e) {
			VxxtTRACE.out("VboInitFailureException within initializePage");
			this.bannerLabel.setText(e.reason);
		}
	}

	/**
	 * Cancelling keeps the instance table read-only.
	 */
	public void rowSelecting(GridEvent event) {
		((Cancelable) event).cancel();
	}

	public void rowDeselecting(GridEvent event) {
	}

	public void rowSelected(GridEvent event) {
		((Cancelable) event).cancel();
	}

	public void rowDeselected(GridEvent event) {
	}

	/**
	 * Runs the same steps as onCreatePage, reading the instances and banner again and adding a new
	 * main panel.
	 */
	public void addAndShow() {
		layoutDialog();
		setLayout(new BorderLayout());
		add("Center", this.m_mainPanel);
	}
}
