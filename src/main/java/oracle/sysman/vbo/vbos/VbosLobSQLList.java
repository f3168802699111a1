/*
 * Holds named SQL templates for reading LOB column details from sys.dba_lobs, filled through %s
 * placeholders. One shared instance is built once through the private constructor.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosLobSQLList extends VdbSQLList
{
    static final long serialVersionUID = 8091108471282606591L;
    static final VbosLobSQLList sqlList = new VbosLobSQLList();


    private VbosLobSQLList()
    {
        // Placeholders are table name, owner and column name in that order. Each DECODE turns YES
        // into 1 and any other value into 0.
        addSQLItem("GetLobDetails", "select  SEGMENT_NAME,INDEX_NAME, CHUNK, PCTVERSION, " + 
                                     "DECODE(CACHE,'YES',1,0), DECODE(LOGGING,'YES',1,0), DECODE(IN_ROW,'YES',1,0) " +
                                     "from sys.dba_lobs where TABLE_NAME = '%s'" +
                                     "and owner = '%s' " +
                                     "and COLUMN_NAME = '%s'");
        // Returns every LOB column of one table, sorted by segment name, with column_name added as
        // the eighth column.
        addSQLItem("GetAllXMLColsDetails",  "select  SEGMENT_NAME,INDEX_NAME, CHUNK, PCTVERSION, " +
                                    "DECODE(CACHE,'YES',1,0), DECODE(LOGGING,'YES',1,0), DECODE(IN_ROW,'YES',1,0),  " +
                                    "column_name " +
                                    "from sys.dba_lobs where TABLE_NAME = '%s' and owner = '%s' " + 
                                    "ORDER BY SEGMENT_NAME"); 
    }


}
