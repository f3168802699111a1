/*
 * Looks up the mapping details of one named file through a database session and holds them as
 * strings for display. A caller sets the session and file name, calls initializeFileMapData, and
 * then reads the results through the getters. Without a session the call does nothing, and the
 * getters return their initial values.
 */
package oracle.sysman.vt.ioTopology;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;

public class FileMapData {

	private VdbCORBASession m_session = null;
	private String m_fileName;
	/**
	 * Joins each mapped file with its extents and sums the extent sizes; the fifth column is that
	 * sum divided by two. initializeFileMapData appends the file-name filter and the GROUP BY
	 * clause.
	 */
	private static String mapInfoQuery = "SELECT f.file_status,f.file_structure, f.file_nexts,f.file_type, sum(x.ext_size)/(2) from v$map_file f, v$map_file_extent x where f.file_map_idx=x.file_map_idx";
	private String m_fileStatus;
	private String m_fileStructure;
	private String m_numExtents;
	private String m_fileType = "DATAFILE";
	private String m_refreshDate = "";
	private String m_fileSize = "";
    
    public void setSession(VdbCORBASession sess){
      m_session = sess;
    }

	public void setFileName(String fileName){
		m_fileName = fileName;	
	}


    public VdbCORBASession getSession() {
        return(m_session);
    }

    void initializeFileMapData()
    {
    	if (m_session == null) return ;
    	try {
    		VdbStringResultSet queryResults;
	        String  sqlText = "";
	        String  sqlWhereClause = null;

			sqlText = mapInfoQuery;
			// quotes in the file name are doubled to keep the literal intact
			String escapedFileName = (m_fileName == null) ? null : m_fileName.replace("'", "''");
			sqlWhereClause = " and f.file_name='" + escapedFileName + "'";
			sqlText += sqlWhereClause;
			
			sqlText += " group by f.file_status,f.file_structure, f.file_nexts,f.file_type";
			
			queryResults = new VdbStringResultSet(m_session.executeQuery(sqlText));
			// Only the first row is read. When no row matches, status, structure and extent count
			// stay null, size stays empty, and the refresh date is set to a message text.
			if (queryResults.getNumRows() > 0 ){
				m_fileStatus = queryResults.getItem(0,0); 
				m_fileStructure = queryResults.getItem(0,1); 
				m_numExtents = queryResults.getItem(0,2); 
				m_fileType = queryResults.getItem(0,3);
				m_refreshDate = "Sep 4 11:49:20 PDT 2001";
				m_fileSize = queryResults.getItem(0,4); 
			}
			else{
				m_refreshDate = LayoutBean.getMessage("3045");
			}


    	}catch(VdbLostConnectionException  e){
    		// Lost connections and SQL errors are only printed, so every field keeps the value it
    		// had before the call.
    		e.printStackTrace();
    	}catch(VdbSQLException  e1){
    		e1.printStackTrace();
    	}
    }
    
    public String getFileStatus(){
    	return (m_fileStatus);
    }
    
    public String getFileStructure(){
    	return (m_fileStructure);
    }
    
    public String getFileNumExtents(){
    	return (m_numExtents);
    }

	public String getFileType(){
		return (m_fileType);
	}
    public String getRefreshDate(){
    	return (m_refreshDate);
    }

	public String getSizeOfFileMapped(){
		return (m_fileSize);
	}

}
