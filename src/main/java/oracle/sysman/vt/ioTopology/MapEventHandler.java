/*
 * Builds one dbms_storage_map PL/SQL block and runs it. The block maps or drops a storage element,
 * a file or the whole map, and the user is asked before it runs. Callers set the operation with
 * setMapType, the target with setName and, for files, setFileType, then call runMap. runMap
 * composes the block into m_sqlText and shows a prompt. The block then either goes to
 * SubmitMapAsJob or runs in onExecute behind the VtxActivityDialog that onExecuteNow opens with
 * this object as its listener. After a successful run, listeners added through addMapEventListener
 * are notified via MapEventListenerManager.
 */
package oracle.sysman.vt.ioTopology;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;

public class MapEventHandler implements VtxActivityDialogListener
{
    // member variables
    private VdbIDLSession     m_session;
    private BufferedFrame     m_frame;
    private ImageLoader       m_imageLoader;
    private VdbIDLSession     m_idlSession;
    /**
     * Created anew by each onExecuteNow call; onExecute closes it on success and on both failure
     * paths.
     */
    private VtxActivityDialog m_progressDialog;
    /**
     * Composed by runMap and read later by onExecute and onSubmitAsJob, so runMap must come first.
     */
    private String            m_sqlText;
    private int               m_mapType;
    private String            m_name      = "";
    private String            m_fileType  = "";
    /**
     * True for the three map types and false for the drop types; it picks which action text the
     * progress and result messages show.
     */
    private boolean           m_bRefreshMap = true;

    // event types
    public static final int MAP_ELEMENT  = 0;
    public static final int MAP_FILE     = 1;
    public static final int MAP_ALL      = 2;
    public static final int DROP_ELEMENT = 3;
    public static final int DROP_FILE    = 4;
    public static final int DROP_ALL     = 5;
    
    /**
     * Created lazily by the first addMapEventListener call; while null, mapUpdated does nothing.
     */
    private MapEventListenerManager m_mapEventListenerManager = null;
    
    
    /** constructor */
    public MapEventHandler(VdbIDLSession session, BufferedFrame frame, ImageLoader imageLoader)
    {
        m_session = session;
        m_frame = frame;
        m_imageLoader = imageLoader;
    }
    

    /**
     * Records the operation and derives m_bRefreshMap: 0 to 2 give true, 3 to 5 and any other
     * value give false. If it is never called, the type stays 0, a map_element run.
     */
    public void setMapType(int type)
    {
        m_mapType = type;
        if ((m_mapType!=MAP_ELEMENT) &&  (m_mapType!=MAP_FILE) && (m_mapType != MAP_ALL)){
            m_bRefreshMap = false;
        } else {
            m_bRefreshMap = true;
        }
    }
    
    
    public void setName(String name)
    {
        m_name = name;    
    }
    
    
    public void setFileType(String type)
    {
        m_fileType = type;    
    }
    
    
    // escape single quotes so the value can be embedded in a SQL string literal
    private static String quoteLiteral(String value)
    {
        // Doubling each quote keeps the literal closed at the right place, so a'b becomes a''b;
        // null comes back as null and is then concatenated as the text null.
        return (value == null) ? null : value.replace("'", "''");
    }
        
    
    public void runMap()
    {
        ClientRuntime runtime  = ClientRuntime.getDefault();
        boolean onlineMode = runtime.isConnectedToOMS();
        // fileNums - set to -1 by default. Call sql to retrieve value only if needed later
        int fileNums = -1;
        String str = "";
        // if type is MAP_FILE check to see how many file nums this file has        
        if (m_mapType == MAP_FILE)
        {
            // A first map_file call with false and 0 as its third and fourth arguments, made
            // before the count is known; the MAP_FILE case below calls it again with true and the
            // count read here.
            m_sqlText = 
                "begin \n"
              + " dbms_storage_map.map_file('" + quoteLiteral(m_name) + "','" + quoteLiteral(m_fileType) + "',false,0,true);\n"
              + " end;";
 
            try
            {
                m_session.executeQuery(m_sqlText);
                      
                // execute select. 
                String selectQuery = "select file_nexts from v$map_file where file_name='"+quoteLiteral(m_name)+"'";
                VdbStringResultSet resultSet = new VdbStringResultSet(m_session.executeQuery(selectQuery));
                
                // With no row, str stays empty. SQL and lost-connection failures are reported
                // here and the run stops.
                if(resultSet.getNumRows()>0)
                {
                    str = resultSet.getItem(0,0);
                }
            } catch (VdbLostConnectionException lostConnErr)
            {
                if (m_frame!=null){
                    AppAlert errAlert = new AppAlert(m_frame, 1, 4);
                    errAlert.setMessage(lostConnErr.reason);
                    errAlert.runAlert();
                } else {
                    lostConnErr.printStackTrace();
                }
                return;
            } catch (VdbSQLException sqlErr)
            {
                if (m_frame!=null){
                    AppAlert errAlert = new AppAlert(m_frame, 1, 4);
                    errAlert.setMessage(sqlErr.reason);
                    errAlert.runAlert();
                } else {
                    sqlErr.printStackTrace();
                }
                return;
            }
            
            // An empty or null str leaves fileNums at -1, so the large-count warning is skipped.
            if (str != null && !str.equals(""))
                fileNums = (Integer.valueOf(str)).intValue();
        }
        
 
        // Only the MAP_FILE case uses m_fileType and str; every other listed case builds its block
        // from m_name alone or from no argument.
        switch (m_mapType)
        {
        case MAP_ELEMENT:
            m_sqlText = 
                "begin \n"
              + " dbms_storage_map.map_element('" + quoteLiteral(m_name) + "',true);\n"
              + " end;";
            break;
        case MAP_FILE:
            m_sqlText = 
            "begin \n"
          + " dbms_storage_map.map_file('" + quoteLiteral(m_name) + "','" + quoteLiteral(m_fileType) + "',true,"+ str + ",true);\n"
          + " end;";
            break;
        case MAP_ALL:
            m_sqlText = 
            "begin \n"
          + " dbms_storage_map.map_all();\n"
          + " end;";
            break;
        case DROP_ELEMENT:
            m_sqlText = 
            "begin \n"
          + " dbms_storage_map.drop_element('" + quoteLiteral(m_name) + "',true);\n"
          + " end;";
            break;
        case DROP_FILE:
            m_sqlText = 
            "begin \n"
          + " dbms_storage_map.drop_file('" + quoteLiteral(m_name) + "',true);\n"
          + " end;";
            break;
        case DROP_ALL:
            m_sqlText = 
            "begin \n"
          + " dbms_storage_map.drop_all();\n"
          + " end;";
            break;
        default:
            return;
        }

        AppAlert alert = null;
        // Base prompt text; the large-count path replaces it, and the online or offline suffix is
        // appended to whichever text is current.
        String msg = LayoutBean.getMessage("3007");

        // if number of file nums is over 100 - alert user
        if (fileNums > 100)
        {
            Object [] filesMsgArgs = {str};
            msg = LayoutBean.getMessage("3046", filesMsgArgs);
            alert = new AppAlert(m_frame, 2, 3);
            alert.setDefaultButton(2);
            alert.setMessage(msg);
            int response = alert.runAlert();
            
            if (response == 2)
            {
                return;
            } else if (!onlineMode)
            {
                // offline mode which there is no choice for job scheduling
                onExecuteNow();
                return;
            }
        }

        
        if (onlineMode)
        {
            msg = msg + LayoutBean.getMessage("3009");
        }
        else
        {
            msg = msg + LayoutBean.getMessage("3008");
        }

        // With no frame there is no prompt, and the block is neither run nor submitted.
        if (m_frame!=null)
        {
            if (onlineMode)
            {
                // Response 1 submits a job and response 2 runs the block now through the progress
                // dialog; any other response does nothing.
                alert = new AppAlert(m_frame, 2, 7);
                alert.setDefaultButton(4);
                alert.setMessage(msg);
                int response = alert.runAlert();
                if (response == 1)
                {
                    onSubmitAsJob();
                }
                else if (response == 2)
                {
                    onExecuteNow();
                }
            }
            else
            {
                // Offline there is no job option, so only response 1 runs the block.
                alert = new AppAlert(m_frame, 2, 3);
                alert.setDefaultButton(2);
                alert.setMessage(msg);
                int response = alert.runAlert();
                if (response == 1)
                {
                    onExecuteNow();
                }
            }
        }

    }
    

    /**
     * Relies on m_progressDialog having been created by onExecuteNow. Runs m_sqlText, closes the
     * dialog, reports the action through message 3010 and notifies listeners. On either failure
     * the dialog is closed and the reason is shown, and listeners are not notified.
     */
    public void onExecute()
    {
        try
        {
            m_session.executeQuery(m_sqlText);
            m_progressDialog.closeWindow();
            
            AppAlert alert = null;
            String msg = "";
            String action = (m_bRefreshMap == true) ? LayoutBean.getMessage("3004") : LayoutBean.getMessage("3005");
            Object [] mapMsgArgs = {action};
                   
            msg = LayoutBean.getMessage("3010",mapMsgArgs);
            
            if (m_frame!=null){
                alert = new AppAlert(m_frame, 2, 1);
                alert.setMessage(msg);
                alert.runAlert();
            }
            
            mapUpdated();
            
        } catch (VdbLostConnectionException lostConnErr){
            m_progressDialog.closeWindow();
            if (m_frame!=null){
                AppAlert alert = new AppAlert(m_frame, 1, 4);
                alert.setMessage(lostConnErr.reason);
                alert.runAlert(); 
            } else {
                lostConnErr.printStackTrace();
            }
        } catch (VdbSQLException sqlErr){
            m_progressDialog.closeWindow();
            if (m_frame!=null){
                AppAlert alert = new AppAlert(m_frame, 1, 4);
                alert.setMessage(sqlErr.reason);
                alert.runAlert(); 
            } else {
                sqlErr.printStackTrace();
            }            
        }
    }

    public void onCancelExecute()
    {
    }
    
        
    /**
     * The message names the action chosen by m_bRefreshMap; the statement itself is not run here
     * but in onExecute.
     */
    public void onExecuteNow()
    {
        String msg = "";
        String action = (m_bRefreshMap == true) ? LayoutBean.getMessage("3004") : LayoutBean.getMessage("3005");
        Object [] mapMsgArgs = {action};
               
        msg = LayoutBean.getMessage("3011",mapMsgArgs);
        m_progressDialog = new VtxActivityDialog(this,
                                                 m_frame,
                                                 msg,
                                                 m_imageLoader,
                                                 false,
                                                 false); 
        m_progressDialog.show();
    }
    

    /**
     * The appended lines end the PL/SQL block with a period and a slash, the SQL*Plus convention
     * for closing a block and running it.
     */
    public void onSubmitAsJob()
    {
            new SubmitMapAsJob(m_session,
                    m_frame,
                    m_sqlText + "\n.\n/\n" ,m_bRefreshMap).submit();
    }
    
    
    public void addMapEventListener(MapEventListener listener)
    {
        if (m_mapEventListenerManager == null){
            m_mapEventListenerManager =  new MapEventListenerManager();
        }
        m_mapEventListenerManager.addListener(listener);
    }
    
    
    /**
     * Forwards to the listener manager only if at least one listener was added.
     */
    public void mapUpdated()
    {
        if (m_mapEventListenerManager != null){
            m_mapEventListenerManager.mapUpdated();
        }
    }
 }
