/*
 * Serves remote CORBA requests for a dimension-array object by turning each incoming operation
 * name into a call on abstract methods that a concrete subclass supplies. A static name-to-number
 * table, filled once when the class loads, picks a case in _invoke. That case reads the arguments
 * from the request stream in a fixed order, calls the method, and writes either a normal reply
 * with the results or an exception reply carrying the caught exception. The operations cover
 * dimension attributes, database queries and object lifecycle, and _ids reports the interface
 * identifiers the object answers to.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.SessionNotFoundExceptionHelper;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Abstract servant base: the ORB calls _invoke through InvokeHandler, and a subclass must
 * implement every VbosSdoDimArray operation that the switch calls. The class holds no per-instance
 * dispatch state.
 */
public abstract class _VbosSdoDimArrayImplBase extends ObjectImpl implements VbosSdoDimArray, InvokeHandler
{

  /**
   * Nothing to set up per instance, because the dispatch table and the id list are static and
   * shared.
   */
  public _VbosSdoDimArrayImplBase()
  {
  }

  /**
   * Maps each operation name to the case label that handles it in _invoke. All instances share it,
   * and the static block below fills it before any request can arrive. Hashtable is synchronized,
   * and the table is only read after loading, so concurrent _invoke calls can look names up
   * freely.
   */
  private static Hashtable _methods = new Hashtable();
  /**
   * Each number here must equal a case label in _invoke. Adding an operation needs both a table
   * entry and a case. A name without an entry is rejected with BAD_OPERATION. Example:
   * "setTolerance" maps to 11, so case 11 reads a long dimension number and then a double.
   */
  static 
  {
    _methods.put("getNumberDimensions", new Integer(0));
    _methods.put("getDimensionInfo", new Integer(1));
    _methods.put("setDimensionInfo", new Integer(2));
    _methods.put("addDimension", new Integer(3));
    _methods.put("getDimName", new Integer(4));
    _methods.put("setDimName", new Integer(5));
    _methods.put("getLowerBound", new Integer(6));
    _methods.put("setLowerBound", new Integer(7));
    _methods.put("getUpperBound", new Integer(8));
    _methods.put("setUpperBound", new Integer(9));
    _methods.put("getTolerance", new Integer(10));
    _methods.put("setTolerance", new Integer(11));
    _methods.put("getSpatialRefID", new Integer(12));
    _methods.put("setSpatialRefID", new Integer(13));
    _methods.put("getSQLText", new Integer(14));
    _methods.put("getDefinitionText", new Integer(15));
    _methods.put("getDBName", new Integer(16));
    _methods.put("getDBUsername", new Integer(17));
    _methods.put("getDBVersion", new Integer(18));
    _methods.put("compareDBVersionTo", new Integer(19));
    _methods.put("getDBProductOption", new Integer(20));
    _methods.put("setObjectList", new Integer(21));
    _methods.put("isBatchUpdateMode", new Integer(22));
    _methods.put("executeQuery", new Integer(23));
    _methods.put("executeQueryWithBinds", new Integer(24));
    _methods.put("doValidate", new Integer(25));
    _methods.put("isOptionSupported", new Integer(26));
    _methods.put("userHasSYSDBAPrivilege", new Integer(27));
    _methods.put("hasAdditionalDbappsPrivs", new Integer(28));
    _methods.put("generateReport", new Integer(29));
    _methods.put("setSession", new Integer(30));
    _methods.put("getCORBASession", new Integer(31));
    _methods.put("init", new Integer(32));
    _methods.put("reinit", new Integer(33));
    _methods.put("updateDataSource", new Integer(34));
    _methods.put("removeFromDataSource", new Integer(35));
    _methods.put("sameBaseObject", new Integer(36));
    _methods.put("useSimpleDiff", new Integer(37));
    _methods.put("getObjectMods", new Integer(38));
    _methods.put("applyDiffs", new Integer(39));
    _methods.put("initialize", new Integer(40));
    _methods.put("reinitialize", new Integer(41));
    _methods.put("revert", new Integer(42));
    _methods.put("commit", new Integer(43));
    _methods.put("remove", new Integer(44));
    _methods.put("getRemoveWarning", new Integer(45));
    _methods.put("isCreating", new Integer(46));
    _methods.put("isModified", new Integer(47));
    _methods.put("setName", new Integer(48));
    _methods.put("getName", new Integer(49));
    _methods.put("sameDataSourceObject", new Integer(50));
    _methods.put("cleanUp", new Integer(51));
  }

  /**
   * Dispatches one request: looks up the case number for $method, unmarshals the arguments from
   * in, calls the implementation, and returns the reply stream built from $rh. Every case that
   * completes assigns out, so the returned stream is never null. Exceptions that no case catches
   * propagate out of this method to the ORB.
   */
  public OutputStream _invoke(String $method,
                              InputStream in,
                              ResponseHandler $rh)
  {
    OutputStream out = null;
    // A null result means the name is not in the table, which is the only way an unknown operation
    // is detected before the switch.
    Integer __method = (Integer)_methods.get($method);
    // Minor code 0 with COMPLETED_MAYBE tells the caller the request was rejected before any
    // operation ran.
    if (__method == null)
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue())
    {

	/*****SDO functions***/
       // number of dimensions
       case 0:
       {
		// This initial 0 is never sent if the call throws, because the catch blocks build an
		// exception reply instead.
		int _return = 0;
             try
    		{
       		_return = this.getNumberDimensions();
       		// The reply is created only after the call returns, so a thrown exception never leaves
       		// a half-written normal reply behind.
       		out = $rh.createReply();
       		out.write_long(_return);
    		}
    		catch (VboInsufficientInitException ex)
    		{
       		// createExceptionReply starts a reply that marks a user exception, and the helper then
       		// marshals ex into it as the body.
       		out = $rh.createExceptionReply();
       		VboInsufficientInitExceptionHelper.write(out, ex);
    		}
    		catch (VbosSdoMethodFailedException ex)
    		{
       		out = $rh.createExceptionReply();
       		VbosSdoMethodFailedExceptionHelper.write(out, ex);
    		}
    		break;

        }       

       //get dimension info objects
       case 1: 
       {
		// Stays null only if getDimensionInfo throws, in which case nothing is written from it.
		oracle.sysman.vbo.vbos.VbosSdoDimInfo[] _return = null;
             try
    		{
       		_return = this.getDimensionInfo();
       		out = $rh.createReply();
       		// The whole array is marshalled by its helper in one call, so the client must read it
       		// with the matching array helper.
       		VbosSdoDimInfoArrayHelper.write(out,_return);
    		}
    		catch (VboInsufficientInitException ex)
    		{
       		out = $rh.createExceptionReply();
       		VboInsufficientInitExceptionHelper.write(out, ex);
    		}
    		catch (VbosSdoMethodFailedException ex)
    		{
       		out = $rh.createExceptionReply();
       		VbosSdoMethodFailedExceptionHelper.write(out, ex);
    		}
    		break;
        }
       // set dimension info object
       case 2: 
       {
            try
    		{
			// The argument is read before the call, in the same order the caller wrote it. A read
			// failure here is not one of the caught types and propagates.
			oracle.sysman.vbo.vbos.VbosSdoDimInfo[] di = VbosSdoDimInfoArrayHelper.read(in);
       		this.setDimensionInfo(di);
       		out = $rh.createReply();
    		}
    		catch (VboInsufficientInitException ex)
    		{
       		out = $rh.createExceptionReply();
       		VboInsufficientInitExceptionHelper.write(out, ex);
    		}
    		catch (VbosSdoMethodFailedException ex)
    		{
       		out = $rh.createExceptionReply();
       		VbosSdoMethodFailedExceptionHelper.write(out, ex);
    		}
    		break;
        }
       // add dimension info 
       case 3: 
       {
            try
    		{
			// Reads a single dimension descriptor, unlike case 2 which reads a whole array, and
			// passes it on to be added.
			VbosSdoDimInfo di = VbosSdoDimInfoHelper.read(in);
       		this.addDimension(di);
       		out = $rh.createReply();
    		}
    		catch (VboInsufficientInitException ex)
    		{
       		out = $rh.createExceptionReply();
       		VboInsufficientInitExceptionHelper.write(out, ex);
    		}
    		catch (VbosSdoMethodFailedException ex)
    		{
       		out = $rh.createExceptionReply();
       		VbosSdoMethodFailedExceptionHelper.write(out, ex);
    		}
    		break;
        }       

       // get dimension name
       case 4: 
       {
		String ret_string = null;
             try
    		{
	              // The dimension number arrives as a CORBA long (a Java int). No range check is
	              // done here; the implementation reports a bad number through
	              // VbosSdoInvalidDimension, which is caught below.
	              int dnum = in.read_long();
			
       		ret_string =this.getDimName(dnum);
       		out = $rh.createReply();
       		// write_string sends a narrow string, while the text operations further down use
       		// write_wstring, so each client read must use the matching string type.
       		out.write_string(ret_string);
     		}
    		catch (VboInsufficientInitException ex)
    		{
       		out = $rh.createExceptionReply();
       		VboInsufficientInitExceptionHelper.write(out, ex);
    		}
             catch(VbosSdoInvalidDimension ex)
             {
		out = $rh.createExceptionReply();
       		VbosSdoInvalidDimensionHelper.write(out, ex);
             }

    		catch (VbosSdoMethodFailedException ex)
    		{
       		out = $rh.createExceptionReply();
       		VbosSdoMethodFailedExceptionHelper.write(out, ex);
    		}
    		break;
        }
       // set dimension name
       case 5: 
       {
           try
    		{
	              // The dimension number must be read before the name, because that is the order
	              // they appear on the stream. Swapping the two reads would misinterpret the
	              // bytes.
	              int dnum = in.read_long();
	              String name = in.read_string();
	              this.setDimName(dnum,name);
		      out = $rh.createReply();
      		}
    		catch (VboInsufficientInitException ex)
    		{
      			out = $rh.createExceptionReply();
       		VboInsufficientInitExceptionHelper.write(out, ex);
    		}
          catch(VbosSdoInvalidDimension ex)
          {
		out = $rh.createExceptionReply();
       		VbosSdoInvalidDimensionHelper.write(out, ex);
          }

    		catch (VbosSdoMethodFailedException ex)
    		{
       		out = $rh.createExceptionReply();
       		VbosSdoMethodFailedExceptionHelper.write(out, ex);
    		}
    		break;
       }
       

       // get lower bound
       case 6: 
       {
		// Default 0.0 is only a placeholder; it reaches the wire only through write_double after a
		// successful call.
		double ret = 0.0;
             try
    		{
	              int dnum = in.read_long();
			
       		ret =this.getLowerBound(dnum);
       		out = $rh.createReply();
       		out.write_double(ret);
     		}
    		catch (VboInsufficientInitException ex)
    		{
       		out = $rh.createExceptionReply();
       		VboInsufficientInitExceptionHelper.write(out, ex);
    		}
          catch(VbosSdoInvalidDimension ex)
          {
		out = $rh.createExceptionReply();
       		VbosSdoInvalidDimensionHelper.write(out, ex);
          }
    		catch (VbosSdoMethodFailedException ex)
    		{
       		out = $rh.createExceptionReply();
       		VbosSdoMethodFailedExceptionHelper.write(out, ex);
    		}
    		break;
        }

       // set lower bound
       case 7: 
       {
           try
    		{
	              int dnum = in.read_long();
	              // The value follows the dimension number on the stream. Example: a request
	              // carrying 2 then -180.0 sets the lower bound of dimension 2 to -180.0.
	              double value = in.read_double();
	              this.setLowerBound(dnum,value);
 
		      out = $rh.createReply();
      		}
    		catch (VboInsufficientInitException ex)
    		{
      			out = $rh.createExceptionReply();
       		VboInsufficientInitExceptionHelper.write(out, ex);
    		}
          catch(VbosSdoInvalidDimension ex)
          {
		out = $rh.createExceptionReply();
       		VbosSdoInvalidDimensionHelper.write(out, ex);
          }

    		catch (VbosSdoMethodFailedException ex)
    		{
       		out = $rh.createExceptionReply();
       		VbosSdoMethodFailedExceptionHelper.write(out, ex);
    		}
    		break;
       }

       // get upper bound
       case 8: 
       {
		double ret = 0.0;
             try
    		{
	              int dnum = in.read_long();
			
       		ret =this.getUpperBound(dnum);
       		out = $rh.createReply();
       		out.write_double(ret);
     		}
    		catch (VboInsufficientInitException ex)
    		{
       		out = $rh.createExceptionReply();
       		VboInsufficientInitExceptionHelper.write(out, ex);
    		}
          catch(VbosSdoInvalidDimension ex)
          {
		out = $rh.createExceptionReply();
       		VbosSdoInvalidDimensionHelper.write(out, ex);
          }
    		catch (VbosSdoMethodFailedException ex)
    		{
       		out = $rh.createExceptionReply();
       		VbosSdoMethodFailedExceptionHelper.write(out, ex);
    		}
    		break;
        }

       // set upper bound
       case 9: 
       {
           try
    		{
	              int dnum = in.read_long();
	              double value = in.read_double();
	              // Same layout as case 7: long dimension number first, then the double bound.
	              this.setUpperBound(dnum,value);
 
		      out = $rh.createReply();
      		}
    		catch (VboInsufficientInitException ex)
    		{
      			out = $rh.createExceptionReply();
       		VboInsufficientInitExceptionHelper.write(out, ex);
    		}
          catch(VbosSdoInvalidDimension ex)
          {
		out = $rh.createExceptionReply();
       		VbosSdoInvalidDimensionHelper.write(out, ex);
          }

    		catch (VbosSdoMethodFailedException ex)
    		{
       		out = $rh.createExceptionReply();
       		VbosSdoMethodFailedExceptionHelper.write(out, ex);
    		}
    		break;
       }

       // get tolerance
       case 10: 
       {
		double ret = 0.0;
             try
    		{
	              // Tolerance is looked up per dimension, so it takes the same leading dimension
	              // number as the bound getters.
	              int dnum = in.read_long();
			
       		ret =this.getTolerance(dnum);
       		out = $rh.createReply();
       		out.write_double(ret);
     		}
    		catch (VboInsufficientInitException ex)
    		{
       		out = $rh.createExceptionReply();
       		VboInsufficientInitExceptionHelper.write(out, ex);
    		}
          catch(VbosSdoInvalidDimension ex)
          {
		out = $rh.createExceptionReply();
       		VbosSdoInvalidDimensionHelper.write(out, ex);
          }
    		catch (VbosSdoMethodFailedException ex)
    		{
       		out = $rh.createExceptionReply();
       		VbosSdoMethodFailedExceptionHelper.write(out, ex);
    		}
    		break;
        }

       // set tolerance
       case 11: 
       {
           try
    		{
	              int dnum = in.read_long();
	              // The tolerance double follows the dimension number, just as in cases 7 and 9.
	              double tol = in.read_double();
	              this.setTolerance(dnum,tol);
		      out = $rh.createReply();
      		}
    		catch (VboInsufficientInitException ex)
    		{
      			out = $rh.createExceptionReply();
       		VboInsufficientInitExceptionHelper.write(out, ex);
    		}
          catch(VbosSdoInvalidDimension ex)
          {
		out = $rh.createExceptionReply();
       		VbosSdoInvalidDimensionHelper.write(out, ex);
          }

    		catch (VbosSdoMethodFailedException ex)
    		{
       		out = $rh.createExceptionReply();
       		VbosSdoMethodFailedExceptionHelper.write(out, ex);
    		}
    		break;
       }


       // get srid
       case 12: 
       {
		int ret = 0;
             try
    		{
	              
       		// The spatial reference id applies to the whole array, so no dimension number is read
       		// and VbosSdoInvalidDimension is not caught here.
       		ret =this.getSpatialRefID();
       		out = $rh.createReply();
       		out.write_long(ret);
     		}
    		catch (VboInsufficientInitException ex)
    		{
       		out = $rh.createExceptionReply();
       		VboInsufficientInitExceptionHelper.write(out, ex);
    		}
    		catch (VbosSdoMethodFailedException ex)
    		{
       		out = $rh.createExceptionReply();
       		VbosSdoMethodFailedExceptionHelper.write(out, ex);
    		}
    		break;
        }

       // set srid
       case 13: 
       {
           try
    		{
	              // The single long argument is the new id; case 12 returns the same type.
	              int v = in.read_long();
	              this.setSpatialRefID(v); 
		      out = $rh.createReply();
      		}
    		catch (VboInsufficientInitException ex)
    		{
      			out = $rh.createExceptionReply();
       		VboInsufficientInitExceptionHelper.write(out, ex);
    		}

    		catch (VbosSdoMethodFailedException ex)
    		{
       		out = $rh.createExceptionReply();
       		VbosSdoMethodFailedExceptionHelper.write(out, ex);
    		}
    		break;
       }

       // get SQLText
       case 14: 
       {
		String ret_string = null;
             try
    		{
			
       		// Only VboInsufficientInitException is caught in cases 14 and 15, so the method-failed
       		// exception used by the other SDO operations is not mapped to a reply here.
       		ret_string =this.getSQLText();
       		out = $rh.createReply();
       		// Sent as a wide string, unlike the dimension name in case 4.
       		out.write_wstring(ret_string);
     		}
    		catch (VboInsufficientInitException ex)
    		{
       		out = $rh.createExceptionReply();
       		VboInsufficientInitExceptionHelper.write(out, ex);
    		}
    		break;
        }
       
       // get definition text
       case 15: 
       {
		String ret_string = null;
             try
    		{
       		ret_string =this.getDefinitionText();
       		out = $rh.createReply();
       		out.write_wstring(ret_string);
     		}
    		catch (VboInsufficientInitException ex)
    		{
       		out = $rh.createExceptionReply();
       		VboInsufficientInitExceptionHelper.write(out, ex);
    		}
    		break;
        }


	/*****VboDBObject functions***/
  	case 16: 
        { 
	       // Cases 16 and 17 have no try block because these calls declare no checked exceptions
	       // that are reported as user exceptions.
	       String value=getDBName(); 
	       out=$rh.createReply(); 
	       out.write_wstring(value); 
      	       break; 
       	} 
	case 17: 
        {
	      	String value=getDBUsername(); 
	       out=$rh.createReply(); 
	       out.write_wstring(value);
      	       break; 
       	}
    		  		
     	case 18 : 
       {
	     try
	     {
		// Cases 18 to 20, 23, 24 and 26 report database failures through the two Vdb exceptions,
		// either an SQL error or a lost connection.
		String value = getDBVersion();
		out = $rh.createReply();
		out.write_wstring(value);
	     }
	     catch (VdbSQLException ex)
	     {
		out = $rh.createExceptionReply();
		VdbSQLExceptionHelper.write(out, ex);
	     }
	     catch (VdbLostConnectionException ex)
	     {
		out = $rh.createExceptionReply();
		VdbLostConnectionExceptionHelper.write(out, ex);
	     }
	     break;
        }
     	case 19: 
       {
	     try
	     {
		String version = in.read_wstring();
		// The int comparison result is written back as a CORBA long.
		int value = compareDBVersionTo(version);
		out = $rh.createReply();
		out.write_long(value);
	     }
	     catch (VdbSQLException ex)
	     {
		out = $rh.createExceptionReply();
		VdbSQLExceptionHelper.write(out, ex);
	     }
	     catch (VdbLostConnectionException ex)
	     {
		out = $rh.createExceptionReply();
		VdbLostConnectionExceptionHelper.write(out, ex);
	     }
	     break;
        }
     	case 20: 
       {
	     try
	     {
		String option = in.read_wstring();
		// The option name is read as a wide string, and the boolean answer is returned.
		boolean value = getDBProductOption(option);
		out = $rh.createReply();
		out.write_boolean(value);
	     }
	     catch (VdbSQLException ex)
	     {
		out = $rh.createExceptionReply();
		VdbSQLExceptionHelper.write(out, ex);
	     }
	     catch (VdbLostConnectionException ex)
	     {
		out = $rh.createExceptionReply();
		VdbLostConnectionExceptionHelper.write(out, ex);
	     }
	     break;
             }
	
       case 21: 
       {
	    // The list is read as a string sequence. The reply has no body, so the client only learns
	    // that the call completed.
	    String[] objList = oracle.sysman.vbo.stringSeqHelper.read(in);
            this.setObjectList(objList);
	    out=$rh.createReply(); 
      	    break; 
       }

     	
       case 22: 
       { 
	       boolean value=isBatchUpdateMode(); 
	       out=$rh.createReply(); 
	       out.write_boolean(value);
      	       break; 
       	}

     	case 23: 
     	{
	     try
	     {
		String query = in.read_wstring();
		// The result is a table of strings, written through the result-set helper in one call.
		String[][] result = executeQuery(query);
		out = $rh.createReply();
		VdbStringResultSetHelper.write(out, result);
	     }
	     catch (VdbSQLException ex)
	     {
		out = $rh.createExceptionReply();
		VdbSQLExceptionHelper.write(out, ex);
	     }
	     catch (VdbLostConnectionException ex)
	     {
		out = $rh.createExceptionReply();
		VdbLostConnectionExceptionHelper.write(out, ex);
	     }
	     break;
     	}
     	
      case 24: 
     	{
	     try
	     {
		String query = in.read_wstring();
		// The bind values follow the query text on the stream, so they must be read after it.
		String[] binds = VdbParamListHelper.read(in);
		String[][] result = executeQueryWithBinds(query, binds);
		out = $rh.createReply();
		VdbStringResultSetHelper.write(out, result);
	     }
	     catch (VdbSQLException ex)
	     {
		out = $rh.createExceptionReply();
		VdbSQLExceptionHelper.write(out, ex);
	     }
	     catch (VdbLostConnectionException ex)
	     {
		out = $rh.createExceptionReply();
		VdbLostConnectionExceptionHelper.write(out, ex);
	     }
	     break;
     	}

     
	/*****VboObject functions***/ 
     	case 25: 
     	{
	     try
	     {
		// Validation returns nothing; a failure comes back only as a VboValidateException reply.
		doValidate();
		out = $rh.createReply();
	     }
	     catch (VboValidateException ex)
	     {
		out = $rh.createExceptionReply();
		VboValidateExceptionHelper.write(out, ex);
	     }
	     break;
     	}

       case 26: 
       {
	     try
	     {
		// The option code is read as a CORBA short, not a long, so the client must send exactly
		// two bytes' worth of type.
		short option = in.read_short();
		boolean value = isOptionSupported(option);
		out = $rh.createReply();
		out.write_boolean(value);
	     }
	     catch (VdbSQLException ex)
	     {
		out = $rh.createExceptionReply();
		VdbSQLExceptionHelper.write(out, ex);
	     }
	     catch (VdbLostConnectionException ex)
	     {
		out = $rh.createExceptionReply();
		VdbLostConnectionExceptionHelper.write(out, ex);
	     }
	     break;
       }

       case 27: 
       { 
	       // The privilege result is an int sent as a CORBA long, not a boolean, and no exception
	       // is mapped here.
	       int value= userHasSYSDBAPrivilege(); 
	       out=$rh.createReply(); 
	       out.write_long(value);
      	       break; 
       }
       case 28: 
       {
		// Returns a plain boolean; any exception thrown here would propagate.
		boolean value = this.hasAdditionalDbappsPrivs();
		out = $rh.createReply();
		out.write_boolean(value);
	        break;
       }       
      case 29: 
      {
	    // These are declared outside the try block but used only inside it.
	    String formatStr;
	    int headerFooterFlags, reportType;

	    try
	    {
	    // The report type, the header and footer flags, and the format string are read in this
	    // fixed order.
	    reportType = in.read_long();
	    headerFooterFlags = in.read_long();
	    formatStr = in.read_wstring();

	    // Acts as an out parameter that generateReport fills in with the line count. The reply
	    // carries the report string and then this count. Example: if the value is 3 after the
	    // call, the reply holds the report followed by 3.
	    IntHolder numLines = new IntHolder();

	    String report = generateReport(reportType, headerFooterFlags,
					    formatStr, numLines);

	    out = $rh.createReply();
	    out.write_wstring(report);
	    out.write_long(numLines.value);
	    }
	    catch (VboInitFailureException ex)
	    {
		out = $rh.createExceptionReply();
		VboInitFailureExceptionHelper.write(out, ex);
	    }
      	    break;
       }

       case 30:
       {
	// Java evaluates arguments left to right, so the server reference is read before the session,
	// matching their order on the stream. No exception is caught.
	setSession(VboServerHelper.read(in),
		   VdbCORBASessionHelper.read(in));
  	out=$rh.createReply();
	break;
        }	        

	 case 31: 
       {
	     try
	     {
		// SessionNotFoundException is the only failure mapped to a reply; otherwise the session
		// reference is marshalled back.
		VdbCORBASession corba_session = getCORBASession();
		out = $rh.createReply();
		VdbCORBASessionHelper.write(out, corba_session);
	     }
	     catch (SessionNotFoundException ex)
	     {
		out = $rh.createExceptionReply();
		SessionNotFoundExceptionHelper.write(out, ex);
	     }
	     break;
     	}

      case 32:
      {
	   try
	   {
		// The long argument is read and passed straight to init; the reply carries no body.
		init(in.read_long());
		out = $rh.createReply();
	   }
	   catch (VboInitFailureException ex)
	   {
		out = $rh.createExceptionReply();
		VboInitFailureExceptionHelper.write(out, ex);
	   }
	   break;	
      }	

      case 33:
      {
	   try
	   {
		// Takes no arguments and reports failure the same way as init.
		reinit();
		out = $rh.createReply();
	   }
	   catch (VboInitFailureException ex)
	   {
		out = $rh.createExceptionReply();
		VboInitFailureExceptionHelper.write(out, ex);
	   }
	   break;	
      }			
   		
     case 34: 
     {
	     try
	     {
		// The boolean flag is forwarded unchanged. Any of three exception types may come back:
		// validation, data-source update, or insufficient initialization.
		updateDataSource(in.read_boolean());
		out = $rh.createReply();
	     }
	     catch (VboValidateException ex)
	     {
		out = $rh.createExceptionReply();
		VboValidateExceptionHelper.write(out, ex);
	     }
	     catch (VboDataSourceUpdateException ex)
	     {
		out = $rh.createExceptionReply();
		VboDataSourceUpdateExceptionHelper.write(out, ex);
	     }
	     catch (VboInsufficientInitException ex)
	     {
		out = $rh.createExceptionReply();
		VboInsufficientInitExceptionHelper.write(out, ex);
	     }
	     break;
      }
     case 35 :
     {	 
	     try
	     {
		// Only the data-source update exception is turned into a reply.
		removeFromDataSource();
		out = $rh.createReply();
	     }
	     catch (VboDataSourceUpdateException ex)
	     {
		out = $rh.createExceptionReply();
		VboDataSourceUpdateExceptionHelper.write(out, ex);
	     }
	     break;
     }
     
     case 36: 
       { 
	       boolean value = false; 
		// The object reference is unmarshalled by its helper and then compared with this object.
		VboObject obj = VboObjectHelper.read(in); 
		value = sameBaseObject(obj);
	       out=$rh.createReply(); 
	       out.write_boolean(value);
      	       break; 
       }
     case 37 : 
           {
	  	 // The break for cases 37 and 38 sits outside the braces, which behaves the same as a
	  	 // break inside them.
	  	 useSimpleDiff( in.read_boolean() );
	  	 out = $rh.createReply();
           }
           break;     
     case 38 : 
           {
	  	 // The modification data goes back as an opaque byte array through the byte-array helper.
	  	 byte[] b = getObjectMods();
	  	 out = $rh.createReply();
	 	 oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, b);	
           }
           break;
     case 39 : 
       {
	  try
	  {
		// The diff bytes come in and the resulting bytes go back. Only the
		// insufficient-initialization exception is caught.
		byte[] unroll = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
		byte[] b= applyDiffs(unroll);
		out = $rh.createReply();
		oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, b);
	  }
          catch (VboInsufficientInitException e)
    	  {
		out = $rh.createExceptionReply();
       		VboInsufficientInitExceptionHelper.write(out, e);
    	  }
	  break;
		
       }


     case 40 :
     {
	     try
	     {
		// Cases 40 to 44 use the server-object exception types rather than the Vbo ones, so they
		// need the separate helpers.
		initialize(in.read_long());
		out = $rh.createReply();
	     }
	     catch (InitFailureException ex)
	     {
		out = $rh.createExceptionReply();
		InitFailureExceptionHelper.write(out, ex);
	     }
	     break;

     } 
     case 41 :
     {
	     try
	     {
		// Works like case 40 but without an argument.
		reinitialize();
		out = $rh.createReply();
	     }
	     catch (InitFailureException ex)
	     {
		out = $rh.createExceptionReply();
		InitFailureExceptionHelper.write(out, ex);
	     }
	     break;
     }			
     case 42 :
     {
		// Declares no reported exceptions, so the reply is created unconditionally.
		revert();
		out = $rh.createReply();
		break;
     }
     case 43 :
     {
	     try
	     {
		// The boolean argument is passed to commit. Validation, update and initialization failures
		// each map to their own helper.
		commit(in.read_boolean());
		out = $rh.createReply();
	     }
	     catch (ValidateException ex)
	     {
		out = $rh.createExceptionReply();
		ValidateExceptionHelper.write(out, ex);
	     }
	     catch (DataSourceUpdateException ex)
	     {
		out = $rh.createExceptionReply();
		DataSourceUpdateExceptionHelper.write(out, ex);
	     }
	     catch (InsufficientInitException ex)
	     {
		out = $rh.createExceptionReply();
		InsufficientInitExceptionHelper.write(out, ex);
	     }
	     break;

     }
     case 44:
     {
	     try
	     {
		// Only DataSourceUpdateException is reported, the same as in case 35.
		remove();
		out = $rh.createReply();
	     }
	     catch (DataSourceUpdateException ex)
	     {
		out = $rh.createExceptionReply();
		DataSourceUpdateExceptionHelper.write(out, ex);
	     }
	     break;
     }
     case 45: 
     { 
	       // Returns the warning text as a wide string; no exception handling is done.
	       String warning=getRemoveWarning(); 
	       out=$rh.createReply(); 
	       out.write_wstring(warning); 
               break; 
    }
     case 46: 
     { 
	       boolean result; 
	       // Cases 46 and 47 each return one boolean state flag with no arguments.
	       result=isCreating(); 
	       out=$rh.createReply(); 
	       out.write_boolean(result); 
               break; 
    }
    case 47: 
     { 
	     boolean result; 
	     result=isModified(); 
	     out=$rh.createReply(); 
	     out.write_boolean(result);  
             break; 
    }
     case 48 :
     {
	     // The new name is read as a wide string and set; the reply has no body.
	     setName(in.read_wstring()); 
	     out=$rh.createReply(); 
	     break;
     }
    case 49: 
    {  
	      // The name is returned as a wide string, matching how case 48 reads it.
	      String value=getName(); 
	      out=$rh.createReply(); 
	      out.write_wstring(value); 
              break;
     }
      case 50: 
       { 
	       ServerObject serverObj;
		boolean value=false; 
		// Like case 36, but reads a ServerObject reference and compares data-source identity.
		serverObj = ServerObjectHelper.read(in); 
		value= sameDataSourceObject(serverObj);
	        out=$rh.createReply(); 
	        out.write_boolean(value);
      	        break; 
      }
     case 51: 
     {  
		// Takes no arguments, returns nothing, and has no exception mapping.
		cleanUp();
	     out=$rh.createReply(); 
	    
	      break;
     }
	

     // Every number from 0 to 51 in the table has a case, so this is reached only if an entry is
     // added to _methods without a matching case.
     default:
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }

    // Holds either a normal reply or an exception reply, depending on which path the case took.
    return out;
  }

  /**
   * Returns a clone so that callers cannot change the shared static array.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

  /**
   * The first entry is this object's most-derived interface, followed by the interfaces it
   * inherits. The ORB uses these ids for type checks on the object reference.
   */
  private static String[] __ids = 
  {
    "IDL:oracle/sysman/vbo/vbos/VbosSdoDimArray:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    
  };

}
