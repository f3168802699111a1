/*
 * Wraps a stream apply backend object for the property-sheet framework. It names the backend
 * class, reports six basic and six advanced pages on a resizable page of given preferred and
 * minimum size, and builds each page on demand. Every page receives the backend object, narrowed
 * to VbolApply, plus this wrapper; the mixed statistics page also gets the server and session kept
 * from construction. getAQBackendObject resolves the apply's queue, schema-qualifying its name,
 * and caches the result in m_queue.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtos.VtosQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolApply extends VtoDBObject
{

    public VtolApply(String s, VdbIDLSession vdbidlsession, int i, VboDBServer vbodbserver)
        throws VtoCreationFailureException
    {
		// The first argument names the backend class; getPageAt and getAQBackendObject narrow
		// getBackendObj() to VbolApply to match it.
		super( "oracle.sysman.vbo.vbol.stream.VbolApply", s, vdbidlsession, i, vbodbserver);

        // No queue is resolved yet; getAQBackendObject fills this in on its first successful call.
        m_queue = null;
        setVisiblePages();
        m_sess = vdbidlsession;
        m_server = vbodbserver;
    }

    public String getType()
    {
        return "oracle_sysman_stream_apply";
    }

    public int getNumBasicPages()
    {
        return 6;
    }

    public int getNumAdvancedPages()
    {
        return 6;
    }

    public String getDisplayName()
    {
        return s_msgBundle.getMessage("8832", false);
    }

    public VdbIDLSession getSession()
    {
        return m_sess;
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(525, 515);
    }

    public Dimension getMinimumPageSize()
    {
        return new Dimension(420, 400);
    }

    public VtoPropertyPage getPageAt(int i)
    {
        // Narrowed again on every call so each new page gets the current backend object; indexes 0
        // to 5 map to the six pages, and any other index returns null.
        m_obj = VbolApplyHelper.narrow(getBackendObj());
        switch(i)
        {
        case 0:
            return new VtolApplyGenPage(m_obj, this);
        case 1:
            return new VtolApplyObjectsPage(m_obj, this);
        case 2:
            return new VtolApplyRulesPage(m_obj, this);
        case 3:
            return new VtolApplyParametersPage(m_obj, this);
        case 4:
            return new VtolApplyErrorsPage(m_obj, this);
        case 5:
        	return new VtolApplyMixedStatisticsPage(m_obj, this, m_server, m_sess);
        default:
            return null;
        }
    }

    public VbosQueue getAQBackendObject()
    {
	    try	{
	        if(m_queue == null)
	        {
	            m_obj = VbolApplyHelper.narrow(getBackendObj());
	            // Initialized at level 1 before the queue names are read; an initialization
	            // failure or an insufficient-init error from the getters lands in the catch blocks
	            // below.
	            m_obj.init(1);
	            String queueSchemaName = m_obj.getQueueSchemaName();
	            String queueName = m_obj.getQueueName();
	            // A null or empty schema leaves the bare queue name; schema HR and queue Q give
	            // "HR.Q".
	            if(queueSchemaName != null && !queueSchemaName.equals(""))
	                queueName = (new StringBuffer()).append(queueSchemaName).append(".").append(queueName).toString();
	            VtosQueue m_vtosqueue = new VtosQueue(queueName, m_sess, 1, m_server, null);
	            m_queue = VbosQueueHelper.narrow(m_vtosqueue.getBackendObj());
	        }
	        // Cached after the first success; each failure path returns null and leaves m_queue
	        // null, so the next call tries again.
	        return m_queue;
	    } catch(VtoCreationFailureException e)
	    {
	    	VxxtTRACE.out( "Exception: VtolApply.getAQBackendObject: " + e.getMessage());
	        e.printStackTrace();
	        return null;
	    }
	    catch (VboInsufficientInitException ee) {
	    	VxxtTRACE.out( "Exception: VtolApply.getAQBackendObject: " + ee.getMessage());
	        ee.printStackTrace();
	        return null;
		}
		catch (VboInitFailureException ef)	{
			VxxtTRACE.out( "Exception: VtolApply.getAQBackendObject: " + ef.getMessage());
			ef.printStackTrace();
			return null;
		}
    }

    VbosQueue m_queue;
    private VbolApply m_obj;
    private static MessageBundle s_msgBundle = new MessageBundle("Vtol");
    private VdbIDLSession m_sess;
    VboDBServer m_server;
    /**
     * Equals the six cases handled by getPageAt and the counts returned by the page-count methods.
     */
    static final int NUMBER_PAGES = 6;

}
