/*
 * Shows how many master groups, snapshot groups, snapshots, snapshot logs and templates a master
 * site has. onCreatePage records two version flags and builds a label pair for each count, adding
 * only the pairs the version allows. initializePage then initialises the backend object and writes
 * each count into its number label, checking the same flags. onCreatePage must run first, since it
 * creates the labels and sets the flags that initializePage reads.
 */
package oracle.sysman.vto.vtol.repmgr;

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
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSite;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSiteHelper;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolMasterSiteGenPage extends VtolRMPropertyPage
{
	/**
	 * Each name label is paired with an empty number label that initializePage fills in.
	 */
	private LWLabel _mGroupLabel;
	private LWLabel _mGroupNumLabel;
	private LWLabel _snapGroupLabel;
	private LWLabel _snapGroupNumLabel;
	private LWLabel _snapshotLabel;
	private LWLabel _snapshotNumLabel;
	private LWLabel _snapshotLogLabel;
	private LWLabel _snapshotLogNumLabel;
	private LWLabel _templateLabel;
	private LWLabel _templateNumLabel;

	private MultiLineLabel _summaryLabel;
	private EwtContainer _summaryPanel;

	/**
	 * Both flags start false and are set only in onCreatePage. The snapshot group and snapshot
	 * rows need "8.0", and the template row needs "8.1".
	 */
	private boolean	_bDB80OrAbove = false;
	private boolean	_bDB81OrAbove = false;

	private VbolMasterSite obj;

	private static MessageBundle	msgBundle = MessageBundle.getMessageBundle("Vtol");

	public VtolMasterSiteGenPage(VbolMasterSite obj)
	{
		super(msgBundle.getMessage("9001", false), obj);

		// The typed reference is kept separately from the superclass copy, and setObject narrows
		// it again whenever the object is replaced.
		this.obj = obj;
	}

	public void setObject(VboObject obj)
	{
		super.setObject(obj);
		this.obj = VbolMasterSiteHelper.narrow(obj);
	}

	protected void onCreatePage()
	{
		_bDB80OrAbove = isOracleVersion("8.0");
		_bDB81OrAbove = isOracleVersion("8.1");
		obj.isCreating();

		_summaryLabel = new MultiLineLabel(msgBundle.getMessage("8620", false));
		_summaryLabel.setTextWrapper(WordWrapper.getTextWrapper());
		// The second argument is passed as 1 to every name label here.
		_mGroupLabel = new LWLabel(msgBundle.getMessage("8621", false) + ":",1);
		_mGroupNumLabel = new LWLabel();


		_snapGroupLabel = new LWLabel(msgBundle.getMessage("8622", false) + ":",1);
		_snapGroupNumLabel = new LWLabel();
		_snapshotLabel = new LWLabel(msgBundle.getMessage("8623", false) + ":",1);
		_snapshotNumLabel = new LWLabel();
		_snapshotLogLabel = new LWLabel(msgBundle.getMessage("8624", false) + ":",1);
		_snapshotLogNumLabel = new LWLabel();
		_templateLabel = new LWLabel(msgBundle.getMessage("8625", false) + ":",1);
		_templateNumLabel = new LWLabel();

		_summaryPanel = new EwtContainer();
		_summaryPanel.setLayout(new GridBagLayout());

		_addComponent(_summaryPanel, _summaryLabel, 17,1,1,0, -1,-1,new Insets(5,5,0,5),0,0,0.5,0 );
		_addComponent(_summaryPanel, _mGroupLabel, 17,1,1,1, -1,-1,new Insets(0,0,5,0),0,0,0.5,0 );
		_addComponent(_summaryPanel, _mGroupNumLabel, 17,1,1,0, -1,-1,new Insets(0,0,5,0),0,0,0.5,0 );

		// The snapshot group and snapshot rows are laid out only for "8.0". On other versions
		// their labels exist but are never added to the panel.
		if (_bDB80OrAbove == true)
		{
			_addComponent(_summaryPanel, _snapGroupLabel, 17,1,1,1, -1,-1,new Insets(0,0,5,0),0,0,0.5,0 );
			_addComponent(_summaryPanel, _snapGroupNumLabel, 17,1,1,0, -1,-1,new Insets(0,0,5,0),0,0,0.5,0 );
			_addComponent(_summaryPanel, _snapshotLabel, 17,1,1,1, -1,-1,new Insets(0,0,5,0),0,0,0.5,0 );
			_addComponent(_summaryPanel, _snapshotNumLabel, 17,1,1,0, -1,-1,new Insets(0,0,5,0),0,0,0.5,0 );
		}
		_addComponent(_summaryPanel, _snapshotLogLabel, 17,1,1,1, -1,-1,new Insets(0,0,5,0),0,0,0.5,0 );
		_addComponent(_summaryPanel, _snapshotLogNumLabel, 17,1,1,0, -1,-1,new Insets(0,0,5,0),0,0,0.5,0 );

		if (_bDB81OrAbove == true)
		{
			_addComponent(_summaryPanel, _templateLabel, 17,1,1,1, -1,-1,new Insets(0,0,5,0),0,0,0.5,0 );
			_addComponent(_summaryPanel, _templateNumLabel, 17,1,1,0, -1,-1,new Insets(0,0,5,0),0,0,0.5,0 );
		}

		// The summary panel is the page's only direct child, and the label rows are stacked inside
		// it.
		setLayout(new GridBagLayout());
		_addComponent(this,_summaryPanel, 11,2,1,0, -1,-1,new Insets(15,15,5,15),0,0,1,1);
	}

	protected void initializePage()
	{
		// State 1 is passed to init unchanged; the snapshot groups page passes the same literal.
		int iState = 1;

		try
		{
			obj.isCreating();
			obj.init(iState);

			// Each count is shown as its decimal string; for example, 4 master groups displays
			// "4".
			_mGroupNumLabel.setText(Integer.toString(obj.getMasterGroupNum()));
			// The counts are filled in only for rows that onCreatePage laid out, because both
			// methods check the same flags.
			if (_bDB80OrAbove == true)
			{
				_snapGroupNumLabel.setText(Integer.toString(obj.getRegSnapGroupNum()));
				_snapshotNumLabel.setText(Integer.toString(obj.getRegSnapshotNum()));
			}

			_snapshotLogNumLabel.setText(Integer.toString(obj.getSnapshotLogNum()));
			if (_bDB81OrAbove == true)
			{
				_templateNumLabel.setText(Integer.toString(obj.getTemplateNum()));
			}
		}
		catch (VboInitFailureException initExc)
		{
			VxxtTRACE.out("Exception: VtolMGroupGenPage.initializePage: "  + initExc.getMessage());
		}
		catch (VboInsufficientInitException insufRefreshExc)
		{
			// An insufficient-init failure shows an error dialog parented to this page's frame
			// instead of being traced.
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
		// The help settings sit outside the try, so they are applied even after either exception.
		setHelpBook("master");
		setHelpTopic("VtolMasterSiteGenPage");
	}


}
