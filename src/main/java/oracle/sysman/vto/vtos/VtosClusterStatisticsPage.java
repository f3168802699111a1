/*
 * Property page that shows a cluster's analyzed statistics through a shared statistics panel.
 * onCreatePage builds the panel and must run before initializePage, which loads the cluster,
 * fetches its statistics and hands them to the panel. Load failures are only traced, after which
 * the help book and topic are still chosen by wizard or ASM mode.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyzeTableStats;
import oracle.sysman.vbo.vbos.VbosCluster;
import oracle.sysman.vbo.vbos.VbosClusterHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosClusterStatisticsPage  extends VtoDBPropertyPage
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	private ImageBundle m_imgBundle;

	
	private VtosBaseTableStatisticsPanel m_panel;
	private GridBagLayout gridbag;
	private VbosCluster obj;

	//////////////////////////////////////////////////////////////////
    public VtosClusterStatisticsPage(VbosCluster objIn)    {
        // The page title comes from message 5616.
        super(m_msgBundle.getMessage("5616", false));
		obj = objIn;		
	}

    //////////////////////////////////////////////////////////////////
    private ImageBundle getImgBundle(){
		// Created on first use, since it needs the page's image loader.
		if (m_imgBundle==null){
			m_imgBundle = new ImageBundle(getImageLoader(),"Vtos");
		}
		return m_imgBundle;
	}

	/////////////////////////////////////////////////////////////////////
    public void setObject(VboObject objIn){
		// Narrows the generic object to a cluster before storing it.
		obj = VbosClusterHelper.narrow(objIn);
    }

    /////////////////////////////////////////////////////////////////////
    public void onSetActive(){
    	super.onSetActive();
    }

    /////////////////////////////////////////////////////////////////////
	protected VboObject getObject(){
		return obj;
	}

    /////////////////////////////////////////////////////////////////////
    protected void onCreatePage()    {
        this.setLayout(new BorderLayout());
				
		m_panel = new VtosBaseTableStatisticsPanel();
		m_panel.onCreatePage(this, VtosBaseTableStatisticsPanel.CLUSTER_TYPE);
    }
    /////////////////////////////////////////////////////////////////////
    protected void initializePage()   {
		VbosAnalyzeTableStats tabStats = null;
		try {
			// Loads the cluster with init(512) before its statistics are read; a failure here
			// skips the panel setup but not the help settings below.
			obj.init(512);
			tabStats = obj.getStatistics();
			// The panel gets true for a database version of 8.0 or later and false for earlier
			// ones.
			if (compareDBVersionTo("8.0")>=0){
				m_panel.initializePage(tabStats, this, true);
			}	
			else{
				m_panel.initializePage(tabStats, this, false);
			}
		} catch (VboInitFailureException e) {
			e.printStackTrace();
		} catch (VboInsufficientInitException e) {
			e.printStackTrace();
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out(e.reason);
			e.printStackTrace();
		} catch (VdbSQLException e) {
			VxxtTRACE.out(e.reason);
			e.printStackTrace();
		} 
		// The reorg wizard uses its own help book; otherwise the topic depends on ASM mode.
		if (isReorgWizMode()){
			setHelpBook("vdktrew");
			setHelpTopic("vdktrewCluster_Statistics_Page");
		}
		else{
			if (!isASMMode()){
				setHelpBook("master");
				setHelpTopic("VtosClusterStatisticsPage");
			}
			else{
				setHelpBook("master");
				setHelpTopic("vtzCluster_Property_Sheet_Statistics_page");
			}
		}
    } 
}
