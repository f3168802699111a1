/*
 * Splits a column length entry into a numeric length and a unit, and looks up the session's
 * default length semantics that callers compare the unit against.
 */
package oracle.sysman.vto.vtos;

import java.util.StringTokenizer;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosColumnLength
{
  public VtosColumnLength(){
   // Do Nothing!
  }
  
  public VtosColumnLength(String length){
    setColumnLength(length);
  }
  
  
  /**
   * Parses a length such as "10" or "10 CHAR" into length and length unit.
   */
  public void setColumnLength(String length){
  	  _length = 0;
  	  _lengthUnit = "";
  	  String len = "";
  	  String unit = "";
  	  // Only the first two space-separated tokens count: "10 CHAR" gives 10 and CHAR, "10" gives
  	  // 10 and an empty unit, and further tokens are ignored.
  	  StringTokenizer st = new StringTokenizer(length, " ");
  	  int cnt = 0;
  	  while(st.hasMoreTokens()){
  		switch (cnt) {
  		case 0:
  	  			len=st.nextToken();
  	  			break;
  		case 1:
  	  			unit=st.nextToken();
  	  			break;
  		default:
  	  			break;
  		}
  		cnt++;
  	  }
  	  Object obj = null; 
  	  try {
  	  _length = new Integer(len).shortValue();
  	  }
  	  catch(NumberFormatException ex){}
  	  if (unit != null) _lengthUnit = unit;
  }
  
  
  public short getLength(){
    return _length;
  }
  
  public String getLengthUnit(){
    return _lengthUnit;
  }



  public static final String getNLSLengthSemantics(VboDBObject dbo){
  	  String lenSemantics = "";
  	  try {
	  	  // Databases older than 8.2 are not queried and yield an empty string.
	  	  if (dbo.compareDBVersionTo("8.2") >= 0){
	 		oracle.sysman.vto.vtos.VtosSchemaSQLList sqlList = 
	 			oracle.sysman.vto.vtos.VtosSchemaSQLList.getInstance();
	  		VdbStringResultSet rs = new VdbStringResultSet(dbo.executeQuery(
	  									sqlList.getSQLItem("GetLengthSemantics").getStatement()));
	  		// Takes the first cell of the result; query failures are traced and also yield an
	  		// empty string.
	  		if (rs.getNumRows() > 0) lenSemantics = rs.getItem(0, 0);
	  	  }
	    }
        catch (oracle.sysman.vdb.VdbLostConnectionException e) {
    		VxxtTRACE.out(e.reason);   
	    	e.printStackTrace(); 
        }
        catch (oracle.sysman.vdb.VdbSQLException e) {
    		VxxtTRACE.out(e.reason);   
	    	e.printStackTrace(); 
        }
        
        return lenSemantics;  	  
  }



  private short _length = 0;
  private String _lengthUnit = "";
}
