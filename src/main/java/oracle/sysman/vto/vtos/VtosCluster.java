/*
 * Presents a database cluster to the property-sheet framework, tying a backend cluster object,
 * named by the class-name string most constructors pass to VtosSchemaObject, to the pages shown
 * for it. The superclass mode flags steer the page count, the page choice and the sheet class:
 * creating reports three advanced pages, batch update reports two, both storage pages, and shows
 * the name given to its constructor, and otherwise there are four. getPageAt narrows the backend
 * object on each call and builds a fresh page. An EMClient set through setClient decides whether
 * batch mode uses the job-submission sheet.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosCluster;
import oracle.sysman.vbo.vbos.VbosClusterHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoEMClientConsumer;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtosCluster extends VtosSchemaObject implements VtoEMClientConsumer{
	
	/**
	 * Set only by the batch constructor; getDisplayName returns it in batch update mode, and shows
	 * the bundle message otherwise.
	 */
	private String m_objListName = "";
	private static MessageBundle  m_msgBundle =
					new MessageBundle( "Vtos" );
	
    public VtosCluster(String name, VxxTargetCredentials creds,
                       int instanceId, VboDBServer dbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosCluster",name, creds, instanceId, dbServer);
    }

    public VtosCluster(VxxTargetCredentials creds, VboDBServer dbServer)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosCluster",creds, dbServer);
    }

    public VtosCluster(VtoObject extsObject, VxxTargetCredentials creds,
                       VboDBServer dbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosCluster",extsObject, creds, dbServer);
    }
    public VtosCluster(String name, VdbIDLSession session,
                       int instanceId, VboDBServer dbServer)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosCluster",name, session, instanceId, dbServer);
    }
    
    /**
     * Batch constructor: the name is kept for display instead of being passed to super, and the
     * batch flag is set right after construction, before any page query.
     */
    public VtosCluster(String name, VdbIDLSession session,
            int instanceId, VboDBServer dbServer, boolean isbatch_mode)
	throws VtoCreationFailureException
	{
			super("oracle.sysman.vbo.vbos.VbosCluster",session, instanceId, dbServer);
			m_objListName = name;
			setBatchUpdateMode(isbatch_mode);
	}
    public VtosCluster(VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosCluster",session, dbServer);
    }

    public VtosCluster(VtoObject extsObject, VdbIDLSession session,
                       VboDBServer dbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosCluster",extsObject, session, dbServer);
    }
    /**
     * Passes only the server, with no backend class name.
     */
    public VtosCluster(VboDBServer dbServer)
        throws VtoCreationFailureException
    {
        super(dbServer);
    }
    
    public String getType()
    {
                return "oracle_sysman_cluster";
    }

    public int getNumBasicPages()
    {
        return 1;
    }
    /**
     * Creating is checked before batch mode. The counts match getPageAt: in batch mode indices 0
     * and 1 are the storage pages; otherwise indices 0 to 3 are general, storage general, storage
     * options and statistics, so a creating object with three pages never asks for the statistics
     * page.
     */
    public int getNumAdvancedPages()
    {
        if (isCreating())
            return 3;
        if( isBatchUpdateMode())
            return 2; 
        return 4;
    }
    public String getDisplayName ()
    {
    	if( isBatchUpdateMode())
                return m_objListName;
		else
        	return m_msgBundle.getMessage("3001", false);
    }
    /**
     * Pages may be resized between a 360x400 minimum and a 450x500 preferred size.
     */
    public boolean arePagesResizable()
    {
        return true;
    }
    public Dimension getPreferredPageSize()
    {
    	return new Dimension(450, 500);
    }
    public Dimension getMinimumPageSize()
    {
    	return new Dimension(360, 400);
    }
    /**
     * Every call narrows the backend object again and builds a new page. Any exception is printed
     * and gives null, as does an index with no case, such as index 2 in batch mode.
     */
    public VtoPropertyPage getPageAt(int nPageIndex)
    {
        VbosCluster extsCluster = null;
        try {
            extsCluster = VbosClusterHelper.narrow(getBackendObj());
            /* Batch update mode shows only the storage pages */
            if( isBatchUpdateMode())
            {
                switch(nPageIndex) {
                case 0: return new VtosStorageGenPage( extsCluster); /* Storage General */
                case 1: return new VtosStorageOptsPage(extsCluster ) ; /* Storage Properties */
                }
                return null;
            }
            switch(nPageIndex) {
            case 0: return new VtosClusterGenPage(extsCluster, this); /* General */
            case 1: return new VtosStorageGenPage( extsCluster); /* Storage General */
            case 2: return new VtosStorageOptsPage(extsCluster ) ; /* Storage Properties */
            case 3: return new VtosClusterStatisticsPage(extsCluster) ; /* Statistics */ 
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
    /*
     * (non-Javadoc) @see
     * oracle.sysman.vto.VtoObject#getPropertySheetClassName()
     */
    public String getPropertySheetClassName()
    {
    	if ( isASMMode() )
    	{
    		return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    	}
    	if(isReorgWizMode())
        {
            return "oracle.sysman.vdkt.rew.VdktReorgPropertySheet";
        }
    	else if(isBatchUpdateMode() && _client!=null && _client.hasAccessToJobs())
    	{
    		return "oracle.sysman.vto.vtos.VtosDBSubmitJobPropertySheet";
    	}
    	else
    	{
    		return super.getPropertySheetClassName();         
    	}
    }
    public void setVisiblePages()
    {
    	if( isBatchUpdateMode())
		{
    		return;
		}        
    }
    /**
     * Stores the client read by getPropertySheetClassName; until this is called, _client is null
     * and batch mode falls back to the superclass sheet.
     */
    public void setClient(EMClient client) 
    {
    	_client = client;
    }
	public EMClient getClient() 
    {
       return _client;
    }
  private EMClient _client = null;
  
}
