/*
 * Forwards each call on a VbosOnePartition reference to a remote server object over CORBA. The
 * calls cover partition naming, tablespace, storage and overflow settings, flags, statistics,
 * queries, diffs and session handling. Each operation method opens a two-way request named after
 * the operation, writes its input arguments in parameter order, invokes it and reads the result
 * from the reply. Exceptions in the reply are matched by repository id against the ones that
 * method declares, and any other id becomes MARSHAL. A remarshal request makes the method call
 * itself again, and a finally block releases the reply on every path.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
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
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.highvaluesHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

/**
 * CORBA client stub for VbosOnePartition
 */
public class _VbosOnePartitionStub extends org.omg.CORBA.portable.ObjectImpl implements VbosOnePartition
{

  //-------------------------------------------------------------------------
   /**
    * Save selectively the object state
    * 
    * @param sections
    *     Numbers to indicate which sections to save
    */
  public void saveSelectiveState(int sections) 
  {
     // Declared outside the try so the finally block can release whichever reply stream this
     // attempt ends up holding. It stays null when _invoke throws before any reply exists.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       // Passing true asks for a reply, so the caller blocks until the server finishes and server
       // exceptions can travel back. A one-way request would return at once with no way to report
       // a failure.
       org.omg.CORBA.portable.OutputStream _output = this._request("saveSelectiveState",true);
       // An IDL long is 32 bits, the same width as a Java int, so any sections value, for example
       // 0 or -1, reaches the server unchanged. It is the only argument written for this
       // operation.
       _output.write_long(sections);
       // For a void operation the normal reply carries no data, but it is still captured so that
       // finally can hand it back to the ORB.
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       // Storing the exception's stream in _input lets the finally block release this reply as
       // well as normal ones.
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // No user exception is declared for this operation, so whatever the server raises ends up
       // as MARSHAL with the repository id as its message. For example, a server
       // VboValidateException arrives as MARSHAL with message
       // IDL:oracle/sysman/vbo/VboValidateException:1.0.
       throw new org.omg.CORBA.MARSHAL(_exception_id);
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // The ORB throws RemarshalException when the request must be built and sent again. Calling
     // the method anew with the same sections value creates a fresh request and reply, and this
     // outer attempt then finishes with _input still null.
     saveSelectiveState(sections );
   }
   finally {
     // Runs after a normal return, a thrown exception and a retry alike, so no reply stream
     // obtained in this attempt is left held.
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Return name of partitioned object
    * 
    * @return
    *     partitioned object name
    */
  public String getPartitionedObjectName() 
  {
     // The name is read inside the return expression, so the reply is consumed before finally
     // releases it. Moving the read after the try would leave nothing to read from.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getPartitionedObjectName",true);
       _input = this._invoke(_output);
       // The reply body is one IDL wstring, which becomes the returned Java String.
       return _input.read_wstring();

     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // With no declared user exception, every server exception id for this call is reported as
       // MARSHAL.
       throw new org.omg.CORBA.MARSHAL(_exception_id);
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // On a remarshal the result is whatever the fresh call returns, since this attempt produced
     // no reply to read.
     return getPartitionedObjectName();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
  public void setPartitionedObjectName(String name) 
  {
     // The stub keeps no local copy of the name; the value lives on the server, and
     // getPartitionedObjectName makes a new request each time it is called.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setPartitionedObjectName",true);
       // Written as an IDL wstring, the same type the getter reads back.
       _output.write_wstring(name);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // Any server-side exception for this setter surfaces as MARSHAL carrying the exception's
       // repository id.
       throw new org.omg.CORBA.MARSHAL(_exception_id);
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Repeats the call with the same name when the ORB asks for the request to be marshalled
     // again.
     setPartitionedObjectName(name );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Gets the tablespace in which the partition resides
    * 
    * @return
    *     partition tablespace name
    * @exception VboInsufficientInitException
    */
  public String getTablespace() 
    throws VboInsufficientInitException
  {
     // Unlike the name accessors, this operation declares VboInsufficientInitException. The catch
     // block therefore has one repository id to turn back into that checked exception before
     // falling back to MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getTablespace",true);
       _input = this._invoke(_output);
       return _input.read_wstring();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // Only an exact string match, including the :1.0 suffix, selects the checked exception. Any
       // other exception type goes to the MARSHAL branch.
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The helper builds the exception from the data left in the exception reply, so it has to
         // run before finally releases that stream.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         // Reached for every id except VboInsufficientInitException, for example when the server
         // raises VboValidateException.
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with a new request; the caller sees only the result or exception of the retried
     // call.
     return getTablespace();
   }
   finally {
     // Releases either the normal reply or the exception reply, whichever this attempt stored in
     // _input.
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Sets the tablespace in which the partition resides
    * 
    * @param tablespace
    *     tablespace name to set
    * @exception VboInsufficientInitException
    */
  public void setTablespace(String tablespace) 
    throws VboInsufficientInitException
  {
     // Sends the new tablespace name. The only checked failure a caller can receive is
     // VboInsufficientInitException; everything else the server raises arrives as MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setTablespace",true);
       // The operation has one input argument, written as an IDL wstring.
       _output.write_wstring(tablespace);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Rebuilds the server's VboInsufficientInitException locally from the exception reply and
         // throws it to the caller.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Runs the whole call again with the same tablespace name when the ORB requests
     // remarshalling.
     setTablespace(tablespace );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Return the number of rows in the partition
    * 
    * @return
    *     number of rows in the partition
    * @exception VboInsufficientInitException
    */
  public String getNumOfRows() 
    throws VboInsufficientInitException
  {
     // The row count comes back as a wstring, not a number. A caller that needs arithmetic must
     // parse it and cope with whatever text the server sends.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getNumOfRows",true);
       _input = this._invoke(_output);
       return _input.read_wstring();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // Maps the one declared exception id back to VboInsufficientInitException; any other id is
       // reported as MARSHAL.
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // The retry returns the fresh call's row count directly.
     return getNumOfRows();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Return the number of blocks in the partition
    * 
    * @return
    *     number of blocks in the partition
    * @exception VboInsufficientInitException
    */
  public String getNumOfBlocks() 
    throws VboInsufficientInitException
  {
     // Like the row count, the block count is read from the reply as a wstring, so callers parse
     // it themselves.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getNumOfBlocks",true);
       _input = this._invoke(_output);
       return _input.read_wstring();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Only this id is recognised, and the helper consumes the exception data before the
         // stream is released in finally.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Re-enters the method to build a new request when the ORB asks for remarshalling.
     return getNumOfBlocks();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Return the array of partition column high values
    * 
    * @return
    *     an array of VbosPartColHValue objects describing the high values
    * @exception VboInsufficientInitException
    */
  public VbosPartColHValue[] getHighValues() 
    throws VboInsufficientInitException
  {
     // Returns the high values as an array decoded from an IDL sequence in the reply. The stub
     // does not cache the array, so each call fetches a new one from the server.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getHighValues",true);
       _input = this._invoke(_output);
       // The helper reads the sequence length and then that many VbosPartColHValue elements. A
       // zero-length sequence from the server gives an empty array rather than null.
       return highvaluesHelper.read(_input);
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // The single declared exception is rebuilt here; other ids fall through to MARSHAL.
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // A retry returns the array decoded from the fresh reply.
     return getHighValues();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Update a column of this partition from the specified value
    * 
    * @param newHighValue
    *     a value to be set to the column
    * @exception VboInsufficientInitException
    * @exception VboDataSourceUpdateException
    */
  public void updateColumnHighValue(VbosPartColHValue newHighValue) 
    throws VboInsufficientInitException, VboDataSourceUpdateException
  {
     // Sends one VbosPartColHValue to the server. Two checked exceptions are declared, so the
     // catch block tests two repository ids before giving up with MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("updateColumnHighValue",true);
       // The helper writes the value's fields in the layout this type has on the wire; the caller
       // only supplies the Java object.
       VbosPartColHValueHelper.write(_output,newHighValue);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // The ids are tested one after another. Each id names one type, so the order only decides
       // which test runs first, not which exception is thrown.
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         // Second declared id; a match rebuilds VboDataSourceUpdateException from the exception
         // reply.
         if(_exception_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")){
           throw VboDataSourceUpdateExceptionHelper.read(_input);
         }
         else{
           // Neither declared id matched, for example because the server raised
           // VboValidateException, so the id is reported as MARSHAL.
           throw new org.omg.CORBA.MARSHAL(_exception_id);  
         }
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same newHighValue object, which is marshalled again into the new request.
     updateColumnHighValue(newHighValue );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set the name of the partition to split
    * 
    * @param newname partition name
    */ 
  public void prepareSplitPartitionFromTree(String newname) 
  {
     // Passes a partition name to the server. This operation declares no checked exception, so
     // every server failure reaches the caller as MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("prepareSplitPartitionFromTree",true);
       _output.write_wstring(newname);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // Without a declared exception, the id of whatever the server raised is the only detail the
       // caller receives, carried as the MARSHAL message.
       throw new org.omg.CORBA.MARSHAL(_exception_id);
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Calls itself with the same newname when remarshalling is requested.
     prepareSplitPartitionFromTree(newname );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Validate the partition information
    * 
    * @exception VboValidateException
    */
  public void doValidation() 
    throws VboValidateException
  {
     // Asks the server to validate the partition. Success is signalled only by a normal reply, and
     // failure by VboValidateException.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("doValidation",true);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // The validation failure type is matched by its repository id. A server
       // VboInsufficientInitException would not match and becomes MARSHAL.
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")){
         throw VboValidateExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Sends the validation request again when the ORB asks for remarshalling.
     doValidation();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Equi-partition the partition with the specified partition partitionedObj
    * 
    * @param partitionedObj
    *     partition to equi-partition with
    * @exception VboInsufficientInitException
    * @exception VboInitFailureException
    * @exception VboDataSourceUpdateException
    */
  public void equiPartitionWith(VbosOnePartition partitionedObj) 
    throws VboInsufficientInitException, VboInitFailureException, VboDataSourceUpdateException
  {
     // Hands another partition reference to the server and lets three declared exceptions through.
     // They are tested in turn, and anything else becomes MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("equiPartitionWith",true);
       // The helper writes partitionedObj as a CORBA object reference, so the server receives a
       // handle to that object rather than a copy of its settings.
       VbosOnePartitionHelper.write(_output,partitionedObj);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // First of three nested id tests; a match ends the chain by throwing
       // VboInsufficientInitException.
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         // Checked only after the first id failed to match. Each branch reads its exception from
         // the same reply stream.
         if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")){
           throw VboInitFailureExceptionHelper.read(_input);
         }
         else {
           // Third test; reaching it means neither earlier id matched.
           if(_exception_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")){
             throw VboDataSourceUpdateExceptionHelper.read(_input);
           }
           else {
             // None of the three ids matched, so the raw id is reported as MARSHAL, for example
             // IDL:oracle/sysman/vbo/VboValidateException:1.0.
             throw new org.omg.CORBA.MARSHAL(_exception_id);  
           }
         }
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // The partition reference is written again into the new request when the ORB requests
     // remarshalling.
     equiPartitionWith(partitionedObj );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get Table statistics
    * 
    * @return
    *     object containing table statistics
    * @exception VboInsufficientInitException
    */
  public VbosAnalyzeTableStats getTableStatistics() 
    throws VboInsufficientInitException
  {
     // Reads a VbosAnalyzeTableStats value from the reply. Its fields are decoded by the helper,
     // and a new object is returned on each call.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getTableStatistics",true);
       _input = this._invoke(_output);
       // The helper consumes the whole struct from the reply before finally releases it.
       return VbosAnalyzeTableStatsHelper.read(_input);
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Only VboInsufficientInitException is declared; other ids become MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retrying returns the statistics from the fresh call.
     return getTableStatistics();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get Index statistics
    * 
    * @return
    *     object containing index statistics
    * @exception VboInsufficientInitException
    */
  public VbosAnalyzeIndexStats getIndexStatistics() 
    throws VboInsufficientInitException
  {
     // Same shape as getTableStatistics but decodes a VbosAnalyzeIndexStats value. The stub does
     // not check which kind of statistics suits the object; the caller chooses the call.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getIndexStatistics",true);
       _input = this._invoke(_output);
       return VbosAnalyzeIndexStatsHelper.read(_input);
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // A VboInsufficientInitException raised by the server is rebuilt here; any other id
         // becomes MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Repeats the request after a remarshal and returns its result.
     return getIndexStatistics();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Return tablespace for overflow objects
    * 
    * @return
    *     overflow tablespace name
    * @exception VboInsufficientInitException
    */
  public String getOverflowTablespace() 
    throws VboInsufficientInitException
  {
     // The overflow settings are a separate group of remote attributes from the plain storage ones
     // further down. This getter reads the overflow tablespace name as a wstring.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getOverflowTablespace",true);
       _input = this._invoke(_output);
       return _input.read_wstring();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Rebuilds VboInsufficientInitException from the reply; anything else is MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Returns the name from a fresh request after remarshalling.
     return getOverflowTablespace();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set tablespace for overflow objects
    * 
    * @param value
    *     tablespace name to set
    * @exception VboInsufficientInitException
    */
  public void setOverflowTablespace(String value) 
    throws VboInsufficientInitException
  {
     // Sends the overflow tablespace name. Nothing is stored in the stub, so the change is visible
     // only through the server.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setOverflowTablespace",true);
       _output.write_wstring(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // A server VboInsufficientInitException is rethrown as that checked type, with the fields
         // read from the exception reply.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // A remarshal sends the same value again through a new request.
     setOverflowTablespace(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get initial extent for overflow objects
    * 
    * @return
    *     initial extent
    * @exception VboInsufficientInitException
    */
  public int getOverflowIniExtent() 
    throws VboInsufficientInitException
  {
     // Size and unit are separate remote attributes, so a client reading a full overflow initial
     // extent setting makes two calls, this one and getOverflowIniExtentUnit.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getOverflowIniExtent",true);
       _input = this._invoke(_output);

       // The return expression is evaluated before finally runs, so the int is read while the
       // reply is still held.
       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The one declared exception; any other id becomes MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Returns the value from a fresh call after remarshalling.
     return getOverflowIniExtent();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set initial extent for overflow objects
    * 
    * @param value
    *     initial extent to set
    * @exception VboInsufficientInitException
    */
  public void setOverflowIniExtent(int value) 
    throws VboInsufficientInitException
  {
     // Sends the overflow initial extent. The stub does no range check of its own and forwards any
     // int, including 0 or negatives.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setOverflowIniExtent",true);
       // Written as a 32-bit IDL long, matching the getter's read.
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // A server VboInsufficientInitException is rebuilt from the reply; any other exception
         // type arrives as MARSHAL with its id as message.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same value when remarshalling is requested.
     setOverflowIniExtent(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get initial extent unit for overflow objects
    * 
    * @return
    *     initial extent unit
    * @exception VboInsufficientInitException
    */
  public int getOverflowIniExtentUnit() 
    throws VboInsufficientInitException
  {
     // Reads the unit paired with the overflow initial extent as an int code. The stub does not
     // interpret or convert the code.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getOverflowIniExtentUnit",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Thrown when the server reports VboInsufficientInitException; any other id is MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // A retry returns the unit code from the new reply.
     return getOverflowIniExtentUnit();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set initial extent unit for overflow objects
    * 
    * @param value
    *     initial extent unit to set
    * @exception VboInsufficientInitException
    */
  public void setOverflowIniExtentUnit(int value) 
    throws VboInsufficientInitException
  {
     // Sends the unit code for the overflow initial extent as one IDL long. Size and unit travel
     // in separate requests, and the stub does not enforce an order between them.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setOverflowIniExtentUnit",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Same value, new request, after a remarshal.
     setOverflowIniExtentUnit(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get next extent for overflow objects
    * 
    * @return
    *     next extent value
    * @exception VboInsufficientInitException
    */
  public int getOverflowNextExtent() 
    throws VboInsufficientInitException
  {
     // Reads the overflow next extent. Each call is a full round trip because nothing is cached
     // locally.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getOverflowNextExtent",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The declared exception is rebuilt from the reply data; other ids end as MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Returns the value from the retried call.
     return getOverflowNextExtent();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set next extent for overflow objects
    * 
    * @param value
    *     next extent value to set
    * @exception VboInsufficientInitException
    */
  public void setOverflowNextExtent(int value) 
    throws VboInsufficientInitException
  {
     // Sends the overflow next extent. Only VboInsufficientInitException passes through as a
     // checked exception.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setOverflowNextExtent",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Rebuilds the declared exception from the exception reply before finally releases it.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Repeats the request with the same value after a remarshal.
     setOverflowNextExtent(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get next extent unit for overflow objects
    * 
    * @return
    *     next extent unit
    * @exception VboInsufficientInitException
    */
  public int getOverflowNextExtentUnit() 
    throws VboInsufficientInitException
  {
     // Reads the unit code that goes with the overflow next extent, as one IDL long.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getOverflowNextExtentUnit",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Any id other than VboInsufficientInitException, for example a VboValidateException,
         // becomes MARSHAL in the else branch.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getOverflowNextExtentUnit();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set next extent unit for overflow objects
    * 
    * @param value
    *     next extent unit to set
    * @exception VboInsufficientInitException
    */
  public void setOverflowNextExtentUnit(int value) 
    throws VboInsufficientInitException
  {
     // Sends the overflow next extent unit code as one IDL long, unchecked by the stub.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setOverflowNextExtentUnit",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // A retry marshals the same unit code into a fresh request.
     setOverflowNextExtentUnit(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get percentage increase for overflow objects
    * 
    * @return
    *     percentage increase
    * @exception VboInsufficientInitException
    */
  public int getOverflowPctIncrease() 
    throws VboInsufficientInitException
  {
     // Reads the overflow percentage increase as an int. The value arrives exactly as the server
     // sends it, with no scaling in the stub.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getOverflowPctIncrease",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The one recognised id; others fall through to MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getOverflowPctIncrease();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set percentage increase for overflow objects
    * 
    * @param value
    *     percentage increase to set
    * @exception VboInsufficientInitException
    */
  public void setOverflowPctIncrease(int value) 
    throws VboInsufficientInitException
  {
     // Sends the overflow percentage increase. A value such as 150 or -5 is written unchanged,
     // since the stub does no range check.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setOverflowPctIncrease",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Re-sends the same value when the ORB asks for remarshalling.
     setOverflowPctIncrease(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get minimum extent for overflow objects
    * 
    * @return
    *     minimum extent
    * @exception VboInsufficientInitException
    */
  public int getOverflowMinExtent() 
    throws VboInsufficientInitException
  {
     // Reads the overflow minimum extent. It is a separate round trip from the maximum-extent
     // accessors.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getOverflowMinExtent",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Rebuilds VboInsufficientInitException; every other server exception id becomes MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getOverflowMinExtent();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set minimum extent for overflow objects
    * 
    * @param value
    *     minimum extent to set
    * @exception VboInsufficientInitException
    */
  public void setOverflowMinExtent(int value) 
    throws VboInsufficientInitException
  {
     // Sends the overflow minimum extent as an IDL long. The stub does not compare it with the
     // maximum; any such check can only come back from the server as an exception.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setOverflowMinExtent",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same value.
     setOverflowMinExtent(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get flag which indicates if unlimited extent is set for overflow objects
    * 
    * @return
    *     flag indicating if unlimited extent is set
    * @exception VboInsufficientInitException
    */
  public boolean isOverflowMaxExtentUnlimited() 
    throws VboInsufficientInitException
  {
     // Reads the overflow unlimited-maximum flag. It is a separate remote attribute from
     // getOverflowMaxExtent, so a client reading both makes two calls.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("isOverflowMaxExtentUnlimited",true);
       _input = this._invoke(_output);

       // An IDL boolean is a single octet on the wire and maps to a Java boolean.
       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The declared exception is rebuilt from the reply; other ids become MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return isOverflowMaxExtentUnlimited();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set flag which indicates if unlimited extent is set for overflow objects
    * 
    * @param value
    *     flag to set
    * @exception VboInsufficientInitException
    */
  public void setOverflowMaxExtentUnlimited(boolean value) 
    throws VboInsufficientInitException
  {
     // Sends the overflow unlimited-maximum flag. The stub does not touch the numeric maximum,
     // which is set only through setOverflowMaxExtent.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setOverflowMaxExtentUnlimited",true);
       _output.write_boolean(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // A remarshal sends the same flag again.
     setOverflowMaxExtentUnlimited(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get maximum extent for overflow objects
    * 
    * @return
    *     maximum extent
    * @exception VboInsufficientInitException
    */
  public int getOverflowMaxExtent() 
    throws VboInsufficientInitException
  {
     // Reads the overflow maximum extent from the reply's single IDL long. A
     // VboInsufficientInitException reply is rethrown, and other exception ids become MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getOverflowMaxExtent",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Returns the value from the fresh request.
     return getOverflowMaxExtent();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set maximum extent for overflow objects
    * 
    * @param value
    *     maximum extent to set
    * @exception VboInsufficientInitException
    */
  public void setOverflowMaxExtent(int value) 
    throws VboInsufficientInitException
  {
     // Sends the overflow maximum extent as one IDL long, with no check against the unlimited flag
     // or the minimum.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setOverflowMaxExtent",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Repeats the call with the same value after a remarshal.
     setOverflowMaxExtent(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get percent free value for overflow objects
    * 
    * @return
    *     percent free value
    * @exception VboInsufficientInitException
    */
  public int getOverflowPctFree() 
    throws VboInsufficientInitException
  {
     // Reads the overflow percent free value as an int.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getOverflowPctFree",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Rebuilds the declared exception from the exception reply.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getOverflowPctFree();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set maximum percent free value for overflow objects
    * 
    * @param value
    *     percent free value to set
    * @exception VboInsufficientInitException
    */
  public void setOverflowPctFree(int value) 
    throws VboInsufficientInitException
  {
     // Sends the overflow percent free value. The operation name string setOverflowPctFree selects
     // the server method, so it must stay identical on both sides.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setOverflowPctFree",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same value.
     setOverflowPctFree(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get percent used value for overflow objects
    * 
    * @return
    *     percent used value
    * @exception VboInsufficientInitException
    */
  public int getOverflowPctUsed() 
    throws VboInsufficientInitException
  {
     // Reads the overflow percent used value from one IDL long in the reply.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getOverflowPctUsed",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Only VboInsufficientInitException is recognised; other ids become MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getOverflowPctUsed();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set maximum percent used value for overflow objects
    * 
    * @param value
    *     percent used value to set
    * @exception VboInsufficientInitException
    */
  public void setOverflowPctUsed(int value) 
    throws VboInsufficientInitException
  {
     // Sends the overflow percent used value as an IDL long. The stub keeps no relation to the
     // percent free value, which travels in its own request.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setOverflowPctUsed",true);
       _output.write_long(value);
       _input = this._invoke(_output);

       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Re-sends after a remarshal.
     setOverflowPctUsed(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get minimum number of transactions for overflow objects
    * 
    * @return
    *     minimum number of transactions
    * @exception VboInsufficientInitException
    */
  public int getOverflowIniTrans() 
    throws VboInsufficientInitException
  {
     // Reads the overflow IniTrans value. Like every overflow getter, it makes one request and
     // reads one value.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getOverflowIniTrans",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Rebuilds VboInsufficientInitException from the reply.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getOverflowIniTrans();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set minimum number of transactions for overflow objects
    * 
    * @param value
    *     minimum number of transactions value to set
    * @exception VboInsufficientInitException
    */
  public void setOverflowIniTrans(int value) 
    throws VboInsufficientInitException
  {
     // Sends the overflow IniTrans value as one IDL long.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setOverflowIniTrans",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same value.
     setOverflowIniTrans(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get maximum number of transactions for overflow objects
    * 
    * @return
    *     maximum number of transactions
    * @exception VboInsufficientInitException
    */
  public int getOverflowMaxTrans() 
    throws VboInsufficientInitException
  {
     // Reads the overflow MaxTrans value as an int.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getOverflowMaxTrans",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The declared exception is rebuilt; any other id is MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getOverflowMaxTrans();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set maximum number of transactions for overflow objects
    * 
    * @param value
    *     maximum number of transactions value to set
    * @exception VboInsufficientInitException
    */
  public void setOverflowMaxTrans(int value) 
    throws VboInsufficientInitException
  {
     // Sends the overflow MaxTrans value. The stub does not compare it with the IniTrans value.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setOverflowMaxTrans",true);
       _output.write_long(value);
       _input = this._invoke(_output);

       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // A remarshal repeats the call unchanged.
     setOverflowMaxTrans(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get number of free lists for overflow objects
    * 
    * @return
    *     number of free lists
    * @exception VboInsufficientInitException
    */
  public int getOverflowFreeLists() 
    throws VboInsufficientInitException
  {
     // Reads the overflow free-list count from the reply.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getOverflowFreeLists",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Rebuilds the declared exception before the reply is released.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getOverflowFreeLists();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set default number of free lists for overflow objects
    * 
    * @param value
    *     number of free lists to set
    * @exception VboInsufficientInitException
    */
  public void setOverflowFreeLists(int value) 
    throws VboInsufficientInitException
  {
     // Sends the overflow free-list count as one IDL long.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setOverflowFreeLists",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same count.
     setOverflowFreeLists(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get number of free lists groups for overflow objects
    * 
    * @return
    *     number of free lists groups
    * @exception VboInsufficientInitException
    */
  public int getOverflowFreeListGroups() 
    throws VboInsufficientInitException
  {
     // Reads the overflow free-list group count.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getOverflowFreeListGroups",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // VboInsufficientInitException is rebuilt; other ids become MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getOverflowFreeListGroups();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set default number of free lists groups for overflow objects
    * 
    * @param value
    *     number of free lists groups to set
    * @exception VboInsufficientInitException
    */
  public void setOverflowFreeListGroups(int value) 
    throws VboInsufficientInitException
  {
     // Sends the overflow free-list group count. This ends the overflow group; the storage
     // accessors below have matching names without the Overflow prefix.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setOverflowFreeListGroups",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Re-sends the same value after a remarshal.
     setOverflowFreeListGroups(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Gets the flag which indicates if an index is a local one
    * 
    * @return
    *     flag indicating if local index
    */
  public boolean isBLocalIndex() 
  {
     // Reads the local-index flag. This call declares no checked exception, so even a server
     // VboInsufficientInitException reaches the caller as MARSHAL, unlike the storage getters that
     // declare it.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("isBLocalIndex",true);
       _input = this._invoke(_output);

       // The flag is the reply's one boolean octet.
       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Returns the flag from the retried call.
     return isBLocalIndex();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Sets the flag which indicates if a index is a local one
    * 
    * @param value
    *     flag to set
    */
  public void setBLocalIndex(boolean value)
  {
     // Sends the local-index flag as an IDL boolean. No exception id is recognised, so every
     // server failure becomes MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setBLocalIndex",true);
       _output.write_boolean(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same flag.
     setBLocalIndex(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * available partition storage parameters
    * 
    * @return
    *     number of available partition storage parameters
    */
  public int availStorageParams ()
  {
     // Asks the server for a count and returns the reply's IDL long as an int. With no declared
     // exception, any server error turns into MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("availStorageParams",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Returns the count from a fresh request after remarshalling.
     return availStorageParams();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * @return
    *     true if the object is partitioned
    * @exception VboInsufficientInitException
    */
  public boolean isPartitioned() 
    throws VboInsufficientInitException
  {
     // Reads whether the object is partitioned as an IDL boolean. A server
     // VboInsufficientInitException is rebuilt and thrown, and other ids become MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("isPartitioned",true);
       _input = this._invoke(_output);

       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // The retried call supplies the flag.
     return isPartitioned();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get storage initial extent
    * 
    * @return
    *     initial extent size
    * @exception VboInsufficientInitException
    */
  public int getIniExtent() 
    throws VboInsufficientInitException
  {
     // Storage counterpart of getOverflowIniExtent: one request, one IDL long back and no caching,
     // so repeated calls each cost a round trip.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getIniExtent",true);
       _input = this._invoke(_output);

       // Read while the reply is still held; finally releases it only after the return value
       // exists.
       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Rebuilds the declared VboInsufficientInitException from the exception reply.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Returns the result of a fresh request after remarshalling.
     return getIniExtent();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set storage initial extent
    * 
    * @param value
    *     initial extent
    * @exception VboInsufficientInitException
    */
  public void setIniExtent(int value) 
    throws VboInsufficientInitException
  {
     // Sends the storage initial extent. The stub forwards any int unchanged, for example 0 or -1,
     // and performs no range check.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setIniExtent",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Only VboInsufficientInitException passes through as a checked exception; a MARSHAL
         // carrying the id covers the rest.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same value.
     setIniExtent(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get storage initial extent unit
    * 
    * @return
    *     initial extent unit
    * @exception VboInsufficientInitException
    */
  public int getIniExtentUnit() 
    throws VboInsufficientInitException
  {
     // Reads the unit code paired with getIniExtent; the stub neither interprets nor converts it.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getIniExtentUnit",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The declared exception is rebuilt from the reply; other ids become MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getIniExtentUnit();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set storage initial extent unit
    * 
    * @param value
    *     initial extent unit
    * @exception VboInsufficientInitException
    */
  public void setIniExtentUnit(int value) 
    throws VboInsufficientInitException
  {
     // Sends the unit code for the storage initial extent. Size and unit travel in separate
     // requests, so setting both takes two calls, and the stub does not enforce their order.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setIniExtentUnit",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Repeats the call with the same code.
     setIniExtentUnit(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get storage next extent
    * 
    * @return
    *     next extent size
    * @exception VboInsufficientInitException
    */
  public int getNextExtent() 
    throws VboInsufficientInitException
  {
     // Reads the storage next extent as an int from the reply.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getNextExtent",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // VboInsufficientInitException is the one id turned back into a checked exception.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getNextExtent();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set storage next extent
    * 
    * @param value
    *     next extent size
    * @exception VboInsufficientInitException
    */
  public void setNextExtent(int value) 
    throws VboInsufficientInitException
  {
     // Sends the storage next extent as a 32-bit IDL long.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setNextExtent",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Re-sends the same value after a remarshal.
     setNextExtent(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get storage next extent unit
    * 
    * @return
    *     next extent unit
    * @exception VboInsufficientInitException
    */
  public int getNextExtentUnit() 
    throws VboInsufficientInitException
  {
     // Reads the unit code for the storage next extent.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getNextExtentUnit",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Other server exception ids end as MARSHAL in the else branch.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getNextExtentUnit();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set storage next extent unit
    * 
    * @param value
    *     next extent unit
    * @exception VboInsufficientInitException
    */
  public void setNextExtentUnit(int value) 
    throws VboInsufficientInitException
  {
     // Sends the unit code for the storage next extent, unchecked by the stub.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setNextExtentUnit",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same code.
     setNextExtentUnit(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get percentage increase
    * 
    * @return
    *     percentage increase
    * @exception VboInsufficientInitException
    */
  public int getPctIncrease() 
    throws VboInsufficientInitException
  {
     // Reads the storage percentage increase; the int is passed through without scaling.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getPctIncrease",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Rebuilds the declared exception from the exception reply.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getPctIncrease();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set percentage increase
    * 
    * @param value
    *     percentage increase
    * @exception VboInsufficientInitException
    */
  public void setPctIncrease(int value) 
    throws VboInsufficientInitException
  {
     // Sends the storage percentage increase unchanged, whatever its sign or size.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setPctIncrease",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Repeats the call after a remarshal.
     setPctIncrease(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get minimum extent for storage parameter
    * 
    * @return
    *     minimum extent
    * @exception VboInsufficientInitException
    */
  public int getMinExtent() 
    throws VboInsufficientInitException
  {
     // Reads the storage minimum extent from one IDL long.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getMinExtent",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The declared exception is rebuilt; other ids become MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getMinExtent();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set minimum extent for storage parameter
    * 
    * @param value
    *     minimum extent
    * @exception VboInsufficientInitException
    */
  public void setMinExtent(int value) 
    throws VboInsufficientInitException
  {
     // Sends the storage minimum extent. No comparison with the maximum happens in the stub.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setMinExtent",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same value.
     setMinExtent(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get value indicating if maximum extent is unlimited
    * 
    * @return
    *     true if maximum extent is unlimited, false otherwise
    * @exception VboInsufficientInitException
    */
  public boolean isMaxExtentUnlimited() 
    throws VboInsufficientInitException
  {
     // Reads the unlimited-maximum flag, a separate attribute from getMaxExtent. A client needs
     // both calls to see the whole maximum-extent setting.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("isMaxExtentUnlimited",true);
       _input = this._invoke(_output);

       // One boolean octet from the reply.
       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Rebuilds VboInsufficientInitException; other ids become MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return isMaxExtentUnlimited();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set value indicating if maximum extent is unlimited
    * 
    * @param isValue
    *     true if maximum extent is unlimited, false otherwise
    * @exception VboInsufficientInitException
    */
  public void setMaxExtentUnlimited(boolean isValue) 
    throws VboInsufficientInitException
  {
     // Sends the unlimited-maximum flag as one IDL boolean octet; the numeric maximum is left to
     // setMaxExtent.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setMaxExtentUnlimited",true);
       _output.write_boolean(isValue);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Re-sends the same flag after a remarshal.
     setMaxExtentUnlimited(isValue );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get maximum extent for a storage
    * 
    * @return
    *     maximum extent
    * @exception VboInsufficientInitException
    */
  public int getMaxExtent() 
    throws VboInsufficientInitException
  {
     // Reads the storage maximum extent as an int.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getMaxExtent",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The one declared id; everything else ends as MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getMaxExtent();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set maximum extent for storage
    * 
    * @param value
    *     maximum extent value to set
    * @exception VboInsufficientInitException
    */
  public void setMaxExtent(int value) 
    throws VboInsufficientInitException
  {
     // Sends the storage maximum extent as one IDL long, with no check against the unlimited flag.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setMaxExtent",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same value.
     setMaxExtent(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get percent free value for storage
    * 
    * @return
    *     percent free value
    * @exception VboInsufficientInitException
    */
  public int getPctFree() 
    throws VboInsufficientInitException
  {
     // Reads the storage percent free value.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getPctFree",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Rebuilds the declared exception before finally releases the reply.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getPctFree();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set percent free value for storage
    * 
    * @param value
    *     percent free value to set
    * @exception VboInsufficientInitException
    */
  public void setPctFree(int value) 
    throws VboInsufficientInitException
  {
     // Sends the storage percent free value; a value outside 0 to 100 is still forwarded, because
     // the stub does no range check.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setPctFree",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Repeats the call unchanged after a remarshal.
     setPctFree(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get percent used value for storage
    * 
    * @return
    *     percent used value
    * @exception VboInsufficientInitException
    */
  public int getPctUsed() 
    throws VboInsufficientInitException
  {
     // Reads the storage percent used value from the reply.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getPctUsed",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // VboInsufficientInitException is rebuilt; others become MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getPctUsed();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set maximum percent used value for storage
    * 
    * @param value
    *     percent used value to set
    * @exception VboInsufficientInitException
    */
  public void setPctUsed(int value) 
    throws VboInsufficientInitException
  {
     // Sends the storage percent used value as an IDL long; the stub keeps no relation to the
     // percent free value.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setPctUsed",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same value.
     setPctUsed(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get minimum number of transactions for storage
    * 
    * @return
    *     minimum number of transactions
    * @exception VboInsufficientInitException
    */
  public int getIniTrans() 
    throws VboInsufficientInitException
  {
     // Reads the storage IniTrans value as an int.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getIniTrans",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The declared exception is read from the exception reply and thrown.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getIniTrans();
   }
   finally {
     this._releaseReply(_input);

   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set minimum number of transactions for storage
    * 
    * @param value
    *     minimum number of transactions value to set
    * @exception VboInsufficientInitException
    */
  public void setIniTrans(int value) 
    throws VboInsufficientInitException
  {
     // Sends the storage IniTrans value as one IDL long.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setIniTrans",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Re-sends after a remarshal.
     setIniTrans(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get maximum number of transactions for storage
    * 
    * @return
    *     maximum number of transactions
    * @exception VboInsufficientInitException
    */
  public int getMaxTrans() 
    throws VboInsufficientInitException
  {
     // Reads the storage MaxTrans value.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getMaxTrans",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Rebuilds VboInsufficientInitException; any other id is MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getMaxTrans();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set maximum number of transactions for storage
    * 
    * @param value
    *     maximum number of transactions value to set
    * @exception VboInsufficientInitException
    */
  public void setMaxTrans(int value) 
    throws VboInsufficientInitException
  {
     // Sends the storage MaxTrans value; the stub does not compare it with IniTrans.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setMaxTrans",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same value.
     setMaxTrans(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get number of free lists for storage
    * 
    * @return
    *     number of free lists
    * @exception VboInsufficientInitException
    */
  public int getFreeLists() 
    throws VboInsufficientInitException
  {
     // Reads the storage free-list count.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getFreeLists",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The declared exception is rebuilt from the reply data.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getFreeLists();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set default number of free lists for storage
    * 
    * @param value
    *     number of free lists to set
    * @exception VboInsufficientInitException
    */
  public void setFreeLists(int value) 
    throws VboInsufficientInitException
  {
     // Sends the storage free-list count as one IDL long.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setFreeLists",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Repeats the call after a remarshal.
     setFreeLists(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get number of free lists groups for storage
    * 
    * @return
    *     number of free lists groups
    * @exception VboInsufficientInitException
    */
  public int getFreeListGroups() 
    throws VboInsufficientInitException
  {
     // Reads the storage free-list group count.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getFreeListGroups",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // VboInsufficientInitException is the one recognised id.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getFreeListGroups();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set default number of free lists groups for storage
    * 
    * @param value
    *     number of free lists groups to set
    * @exception VboInsufficientInitException
    */
  public void setFreeListGroups(int value) 
    throws VboInsufficientInitException
  {
     // Sends the storage free-list group count.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setFreeListGroups",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same value.
     setFreeListGroups(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get name of buffer pool for storage
    * 
    * @return
    *     buffer pool name
    * @exception VboInsufficientInitException
    */
  public String getBufferPool() 
    throws VboInsufficientInitException
  {
     // Reads the buffer pool name as a wstring. Like the other storage getters, it declares only
     // VboInsufficientInitException.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getBufferPool",true);
       _input = this._invoke(_output);
       return _input.read_wstring();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Rebuilds the declared exception; other ids become MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getBufferPool();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set buffer pool for storage
    * 
    * @param value
    *     buffer pool name to set
    * @exception VboInsufficientInitException
    */
  public void setBufferPool(String value) 
    throws VboInsufficientInitException
  {
     // Sends the buffer pool name as a wstring. The stub does not check it against any list of
     // pool names.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setBufferPool",true);
       _output.write_wstring(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Re-sends the same name after a remarshal.
     setBufferPool(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get prefix length for storage, number of columns which will be stored in index
    * 
    * @return
    *     length of index prefix
    * @exception VboInsufficientInitException
    */
  public int getPrefixLen() 
    throws VboInsufficientInitException
  {
     // Reads the prefix length as an int. Whether it is in effect is a separate flag read through
     // isPrefixLenDefault.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getPrefixLen",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The declared exception is rebuilt from the exception reply.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getPrefixLen();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set prefix length for storage, number of columns which will be stored in index
    * 
    * @param value
    *     length of index prefix
    * @exception VboInsufficientInitException
    */
  public void setPrefixLen(int value) 
    throws VboInsufficientInitException
  {
     // Sends the prefix length as one IDL long; the default flag is set separately through
     // setPrefixLenDefault.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setPrefixLen",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same length.
     setPrefixLen(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get value indicating if compression is enabled for storage
    * 
    * @return
    *     true if compression is enabled, false otherwise
    * @exception VboInsufficientInitException
    */
  public boolean isCompressionEnabled() 
    throws VboInsufficientInitException
  {
     // Reads the compression flag as one boolean from the reply.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("isCompressionEnabled",true);
       _input = this._invoke(_output);
       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // VboInsufficientInitException is rebuilt; any other id becomes MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }        
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return isCompressionEnabled();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set value indicating if compression is enabled for storage
    * 
    * @param isValue
    *     true if compression is enabled, false otherwise
    * @exception VboInsufficientInitException
    */
  public void setCompressionEnabled(boolean isValue) 
    throws VboInsufficientInitException
  {
     // Sends the compression flag. The stub does not also call setCompressionChanged, so the
     // changed flag is not set as a side effect of this call.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setCompressionEnabled",true);
       _output.write_boolean(isValue);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Repeats the call after a remarshal.
     setCompressionEnabled(isValue );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get flag which indicates if compression enabled flag is changed for storage
    * 
    * @return
    *     flag indicating if compression enabled flag is changed for storage
    * @exception VboInsufficientInitException
    */
  public boolean isCompressionChanged() 
    throws VboInsufficientInitException
  {
     // Reads a changed flag kept on the server as its own attribute, separate from the compression
     // flag itself.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("isCompressionChanged",true);
       _input = this._invoke(_output);

       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Rebuilds the declared exception before the reply is released.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return isCompressionChanged();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set flag which indicates if compression enabled flag is changed for storage
    * 
    * @param value
    *     value of the flag
    * @exception VboInsufficientInitException
    */
  public void setCompressionChanged(boolean value) 
    throws VboInsufficientInitException
  {
     // Sends the compression-changed flag in its own request.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setCompressionChanged",true);
       _output.write_boolean(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same flag.
     setCompressionChanged(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get flag which indicates if prefix length is default for storage
    * 
    * @return
    *     flag indicating if prefix length is default for storage
    * @exception VboInsufficientInitException
    */
  public boolean isPrefixLenDefault() 
    throws VboInsufficientInitException
  {
     // Reads whether the prefix length is the default, as an IDL boolean.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("isPrefixLenDefault",true);
       _input = this._invoke(_output);

       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The one recognised id; other ids become MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return isPrefixLenDefault();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set flag which indicates if prefix length is default for storage
    * 
    * @param value
    *     value of the flag
    * @exception VboInsufficientInitException
    */
  public void setPrefixLenDefault(boolean value) 
    throws VboInsufficientInitException
  {
     // Sends the prefix-length-default flag. The numeric length is unaffected in the stub and is
     // set only through setPrefixLen.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setPrefixLenDefault",true);
       _output.write_boolean(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Re-sends after a remarshal.
     setPrefixLenDefault(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get value indicating if paralel is enabled for storage
    * 
    * @return
    *     true if paralel is enabled, false otherwise
    * @exception VboInsufficientInitException
    */
  public boolean isParallel() 
    throws VboInsufficientInitException
  {
     // Reads the parallel flag. Degree and instances, with their default flags, are separate
     // attributes, so reading the whole parallel setting takes several calls.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("isParallel",true);
       _input = this._invoke(_output);

       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Rebuilds VboInsufficientInitException from the reply.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return isParallel();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set value indicating if parallel is enabled for storage
    * 
    * @param value
    *     value of the flag
    * @exception VboInsufficientInitException
    */
  public void setParallel(boolean value) 
    throws VboInsufficientInitException
  {
     // Sends the parallel flag; this variant declares VboInsufficientInitException, unlike
     // setParallelEnable further down.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setParallel",true);
       _output.write_boolean(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same flag.
     setParallel(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get flag which indicates if parallel is default for storage
    * 
    * @return
    *     value of the flag
    * @exception VboInsufficientInitException
    */
  public boolean isDegreeDefault() 
    throws VboInsufficientInitException
  {
     // Reads the degree-default flag as one IDL boolean.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("isDegreeDefault",true);
       _input = this._invoke(_output);

       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The declared exception is rebuilt; other ids are MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return isDegreeDefault();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set flag which indicates if parallel is default for storage
    * 
    * @param value
    *     value of the flag
    * @exception VboInsufficientInitException
    */
  public void setDegreeDefault(boolean value) 
    throws VboInsufficientInitException
  {
     // Sends the degree-default flag. The numeric degree is left to setDegree.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setDegreeDefault",true);
       _output.write_boolean(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Repeats the call after a remarshal.
     setDegreeDefault(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get value of the degree for storage
    * 
    * @return
    *     degree of the parallelism
    * @exception VboInsufficientInitException
    */
  public int getDegree() 
    throws VboInsufficientInitException
  {
     // Reads the degree as an int from one IDL long.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getDegree",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // VboInsufficientInitException is rethrown; everything else becomes MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getDegree();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set value of the degree for storage
    * 
    * @param value
    *     degree of the parallelism
    * @exception VboInsufficientInitException
    */
  public void setDegree(int value) 
    throws VboInsufficientInitException
  {
     // Sends the degree as one IDL long, unchecked by the stub.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setDegree",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same value.
     setDegree(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get value of the flag which indicates if instances are default for storage
    * 
    * @return
    *     value of the flag
    * @exception VboInsufficientInitException
    */
  public boolean isInstancesDefault() 
    throws VboInsufficientInitException
  {
     // Reads the instances-default flag.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("isInstancesDefault",true);
       _input = this._invoke(_output);

       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Rebuilds the declared exception from the exception reply.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return isInstancesDefault();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set value of the flag which indicates if instances are default for storage
    * 
    * @param value
    *     value of the flag
    * @exception VboInsufficientInitException
    */
  public void setInstancesDefault(boolean value) 
    throws VboInsufficientInitException
  {
     // Sends the instances-default flag as one boolean octet.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setInstancesDefault",true);
       _output.write_boolean(value);
       _input = this._invoke(_output);

       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Re-sends after a remarshal.
     setInstancesDefault(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Get value of the instances attribute for storage
    * 
    * @return
    *     value of the instances attribute
    * @exception VboInsufficientInitException
    */
  public int getInstances() 
    throws VboInsufficientInitException
  {
     // Reads the instances value as an int.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getInstances",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The declared exception is rebuilt; other ids become MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return getInstances();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Set value of the instances attribute for storage
    * 
    * @param value
    *     value of the attribute
    * @exception VboInsufficientInitException
    */
  public void setInstances(int value) 
    throws VboInsufficientInitException
  {
     // Sends the instances value as one IDL long. This is the last storage accessor that declares
     // VboInsufficientInitException before the undeclared flag calls below.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setInstances",true);
       _output.write_long(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same value.
     setInstances(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
    /**
     * Gets the force rebuild flag
     */
  public boolean getForceRebuild(){
     // Reads the force-rebuild flag as an IDL boolean. No exception is declared, so every server
     // exception arrives as MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getForceRebuild",true);
       _input = this._invoke(_output);
       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
         throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Returns the flag from a fresh request.
       return getForceRebuild();
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
   /**
    * Sets the force rebuild flag
    */
  public void setForceRebuild(boolean value){
     // Sends the force-rebuild flag; any server failure can only come back as MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setForceRebuild",true);

       _output.write_boolean(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
         throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Retries with the same flag.
       setForceRebuild(value );
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
    /**
     * Returns the names of the matching attributes
     */  
  public String [] getListOfMatchingAttributesIDL(
       String regex, 
       String maxString, 
       int maxNum,
       boolean matchCase,
       boolean tableDotColumn
      )
  {
     // Sends five arguments and reads back a sequence of names. The server reads them by position
     // in the order written below, so adding or reordering a parameter has to change both sides
     // together.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getListOfMatchingAttributesIDL",true);
       // The stub does not compile or check the pattern; it is passed on as plain text.
       _output.write_wstring(regex);
       _output.write_wstring(maxString);
       // maxNum follows as a 32-bit IDL long, sent unchanged, 0 included.
       _output.write_long(maxNum);
       // The two flags come last, matchCase before tableDotColumn, each as one boolean octet.
       // Swapping the two writes would swap their meaning on the server without any error.
       _output.write_boolean(matchCase);
       _output.write_boolean(tableDotColumn);

       _input = this._invoke(_output);
       // The reply holds a string sequence, decoded into an array whose length is the sequence
       // length; an empty sequence gives a zero-length array.
       return stringSeqHelper.read(_input);
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // No exception is declared, so a server failure while matching reaches the caller as
       // MARSHAL carrying the id.
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // A remarshal repeats the call with all five original arguments.
       return getListOfMatchingAttributesIDL(regex,maxString,maxNum,matchCase,tableDotColumn);
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
   /**
    * Gets the flag which indicates if the default logging is overridden
    */
  public boolean getOverrideDefaultLogging (){
     // Reads the override-default-logging flag; with no declared exception, server failures become
     // MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getOverrideDefaultLogging",true);
       _input = this._invoke(_output);
       return _input.read_boolean();

     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Returns the flag from the retried call.
       return getOverrideDefaultLogging();
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
   /**
    * Sets the flag which indicates if the default logging is overridden
    */
  public void setOverrideDefaultLogging (boolean value){
     // Sends the override-default-logging flag as one boolean octet.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setOverrideDefaultLogging",true);
       _output.write_boolean(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Retries with the same flag.
       setOverrideDefaultLogging(value );
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
   /**
    * Gets the logging flag
    */
  public boolean isLogging() 
    throws VboInsufficientInitException
  {
     // Reads the logging flag. Unlike getOverrideDefaultLogging, this call declares
     // VboInsufficientInitException, so that id is rebuilt instead of becoming MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("isLogging",true);
       _input = this._invoke(_output);
       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The declared exception is read from the reply and thrown.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return isLogging();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Sets the logging flag
    */
  public void setLogging(boolean value) 
    throws VboInsufficientInitException
  {
     // Sends the logging flag; setLoggingEnable sends a separate operation for a similar flag
     // without the declared exception.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setLogging",true);
       _output.write_boolean(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Re-sends after a remarshal.
     setLogging(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Gets the caching flag
    */
  public boolean isCache() 
    throws VboInsufficientInitException
  {
     // Reads the caching flag as one IDL boolean.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("isCache",true);
       _input = this._invoke(_output);

       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // Rebuilds VboInsufficientInitException; other ids become MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return isCache();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Sets the caching flag
    */
  public void setCache(boolean isValue) 
    throws VboInsufficientInitException
  {
     // Sends the caching flag; this is the variant that declares VboInsufficientInitException,
     // unlike setCacheEnable.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setCache",true);
       _output.write_boolean(isValue);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same flag.
     setCache(isValue );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Return a value of the maximum extent available for database 
    *
    * @return 
    * @exception VboInsufficientInitException
    */
  public int getDefaultMaxExtentValue() throws VboInsufficientInitException
  {
     // Reads a maximum-extent value from the server as one IDL long. The stub sends no arguments,
     // so the server alone decides the value.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getDefaultMaxExtentValue",true);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The declared exception is rebuilt from the exception reply.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Returns the value from a fresh request.
     return getDefaultMaxExtentValue();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Gets the monitoring flag
    */
  public boolean isMonitoring() 
    throws VboInsufficientInitException
  {
     // Reads the monitoring flag.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("isMonitoring",true);
       _input = this._invoke(_output);
       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // VboInsufficientInitException is rethrown; any other id is MARSHAL.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     return isMonitoring();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Sets the monitoring flag
    */
  public void setMonitoring(boolean value) 
    throws VboInsufficientInitException
  {
     // Sends the monitoring flag; setMonitoringEnable further down is a separate operation without
     // the declared exception.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setMonitoring",true);
       _output.write_boolean(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Repeats the call after a remarshal.
     setMonitoring(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
    /** sets the parallel flag*/
  public void setParallelEnable (boolean value){
     // Unlike setParallel, this flag setter declares no checked exception, so a server
     // VboInsufficientInitException would arrive as MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setParallelEnable",true);
	       _output.write_boolean(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Retries with the same flag.
       setParallelEnable(value);
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
   /**
    * Sets the logging enable flag
    */
  public void setLoggingEnable (boolean value){
     // Sends the logging-enable flag under its own operation name. With no declared exception,
     // every server failure becomes MARSHAL, unlike setLogging.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setLoggingEnable",true);
       _output.write_boolean(value);

       _input = this._invoke(_output);
       return ;

     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Re-sends after a remarshal.
       setLoggingEnable(value );
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
    /** sets the caching enable flag*/
  public void setCacheEnable (boolean value){
     // Counterpart of setCache without a declared exception; any server failure reaches the caller
     // as MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setCacheEnable",true);
	       _output.write_boolean(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Retries with the same flag.
       setCacheEnable(value);
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
    /** sets the monitoring enable flag*/
  public void setMonitoringEnable (boolean value){
     // Counterpart of setMonitoring without a declared exception; server failures become MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setMonitoringEnable",true);
	       _output.write_boolean(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Repeats the call after a remarshal.
       setMonitoringEnable(value);
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
    /**
     * Gets the schema name
     */
  public String getSchemaName (){
     // Reads the schema name as a wstring. It is a separate remote attribute from the object name
     // and the partitioned object name.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getSchemaName",true);
       _input = this._invoke(_output);
       return _input.read_wstring();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Returns the name from the retried call.
       return getSchemaName();
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
    /**
     * Sets the schema name
     */
  public void setSchemaName (String value){
     // Sends the schema name; nothing else on the remote object is touched by this request.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setSchemaName",true);
       _output.write_wstring(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Retries with the same name.
       setSchemaName(value );
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
    /**
     * Gets the object name
     */
  public String getObjectName (){
     // Reads the object name. getName, getPartitionedObjectName and this call each use their own
     // operation, so they may return different values.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getObjectName",true);
       _input = this._invoke(_output);
       return _input.read_wstring();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Returns the name from a fresh request.
       return getObjectName();
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
    /**
     * Sets the object name
     */
  public void setObjectName (String value){
     // Sends the object name as a wstring; it changes only the value this operation addresses, not
     // the UI name set through setName.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setObjectName",true);
       _output.write_wstring(value);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Re-sends after a remarshal.
       setObjectName(value );
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
    /**
     * Gets the SQL text
     */
  public String getSQLText () throws VboInsufficientInitException{
     // Reads SQL text from the server as one wstring. The stub does not build or cache any SQL
     // itself.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getSQLText",true);
       _input = this._invoke(_output);
       return _input.read_wstring();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // A server VboInsufficientInitException is rebuilt here; other ids become MARSHAL.
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Returns the text from the retried call.
     return getSQLText();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
    /**
     * Gets the SQL definition text
     */
  public String getDefinitionText () throws VboInsufficientInitException{
     // Reads the definition text, a separate operation from getSQLText, as a wstring.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getDefinitionText",true);
       _input = this._invoke(_output);
       return _input.read_wstring();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         // The declared exception is read from the exception reply.
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Returns the text from a fresh request.
     return getDefinitionText();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
    /**
     * Gets the Database Name
     */
  public String getDBName  (){
     // Reads the database name as a wstring; no exception is declared, so server failures are
     // MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getDBName",true);
       _input = this._invoke(_output);
       return _input.read_wstring();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Retries and returns the fresh result.
       return getDBName();
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
    /**
     * Gets the Database username
     */
  public String getDBUsername  (){
     // Reads the database username as a wstring; like getDBName, it recognises no exception ids.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getDBUsername",true);
       _input = this._invoke(_output);
       return _input.read_wstring();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Returns the value from the retried call.
       return getDBUsername();
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
    /**
     * Gets the Database version
     */
  public String getDBVersion  ()  throws VdbSQLException, VdbLostConnectionException{
     // Reads the database version. Two exceptions from the vdb module are declared, and they are
     // matched by their own repository ids, not the vbo ones used elsewhere in this class.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getDBVersion",true);
       _input = this._invoke(_output);
       return _input.read_wstring();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // First test: a SQL failure reported by the server is rebuilt as VdbSQLException.
       if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
         throw VdbSQLExceptionHelper.read(_input);
       }
       else {
         // Second test, reached only if the SQL id did not match; a lost connection is rebuilt as
         // VdbLostConnectionException, and any other id becomes MARSHAL.
         if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
           throw VdbLostConnectionExceptionHelper.read(_input);
         }
         else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Returns the version from a fresh request.
     return getDBVersion();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
    /**
     * Compares given version of DB to the version of he DB repository
     */
  public int compareDBVersionTo (String version)throws VdbSQLException, VdbLostConnectionException{
     // Sends a version string and returns the server's comparison result as an int. The stub
     // passes the reply's IDL long back unchanged and does not normalise its sign or size.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("compareDBVersionTo",true);
       _output.write_wstring(version);
       _input = this._invoke(_output);

       return _input.read_long();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // Same two vdb exception ids as getDBVersion, tested SQL first, then lost connection.
       if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
         throw VdbSQLExceptionHelper.read(_input);
       }
       else {
         if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
           throw VdbLostConnectionExceptionHelper.read(_input);
         }
         else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
       }

     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Retries with the same version string.
       return compareDBVersionTo(version );
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
   /**
    * Publish methods to get the DB product options
    */
  public boolean getDBProductOption (String value)throws VdbSQLException, VdbLostConnectionException{
     // Sends an option name and reads back one boolean. The stub does not check the name; an
     // unknown one is handled however the server handles it.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getDBProductOption",true);
       _output.write_wstring(value);
       _input = this._invoke(_output);

       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // A VdbSQLException id is rebuilt first; a lost-connection id is tested only if that fails.
       if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
         throw VdbSQLExceptionHelper.read(_input);
       }
       else {
         if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
           throw VdbLostConnectionExceptionHelper.read(_input);
         }
         else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same option name.
     return getDBProductOption(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
    /**
     * Passes a list of object names to the object
     */  
  public void setObjectList (String [] objectNames) 
  {
     // Sends an array of object names as one string sequence, its length followed by each element
     // in array order, so a two-name array arrives as a count of 2 and then both names.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setObjectList",true);

       // The fully qualified helper from the vbo package writes the sequence.
       oracle.sysman.vbo.stringSeqHelper.write(_output, objectNames);
       _input = this._invoke(_output);

       return ;

     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // No exception is declared, so any server failure becomes MARSHAL.
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Retries with the same array, which is marshalled again.
       setObjectList (objectNames);
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
   /**
    * Returns whether the object is in batch update mode
    */
  public boolean isBatchUpdateMode  (){
     // Reads the batch-update flag as one boolean; server failures become MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("isBatchUpdateMode",true);
       _input = this._invoke(_output);
       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Returns the flag from the retried call.
       return isBatchUpdateMode();
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
    /**
     * Issues a query against the database and returns results
     * as 2-dimensional array of strings
     */  
  public String [][] executeQuery (String query)throws VdbSQLException, VdbLostConnectionException {
     // Sends the query text unchanged and decodes the result table from the reply. SQL failures
     // and lost connections come back as their vdb exception types.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("executeQuery",true);

       _output.write_wstring(query);
       _input = this._invoke(_output);
       // The result helper decides the array's shape from the reply; the stub adds no row or
       // column count of its own.
       return VdbStringResultSetHelper.read(_input);

     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // A SQL error on the server is rebuilt as VdbSQLException; a lost connection is tested
       // next.
       if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
         throw VdbSQLExceptionHelper.read(_input);
       }
       else {
         if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
           throw VdbLostConnectionExceptionHelper.read(_input);
         }
         else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same query text.
     return executeQuery(query );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  /**
   * Like executeQuery, but the bind values travel as a separate list after the query text. The
   * result is decoded and exceptions are mapped in the same way.
   */
  public String [][] executeQueryWithBinds (
     String query,
     String [] bindList
     )throws VdbSQLException, VdbLostConnectionException {
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("executeQueryWithBinds",true);

       _output.write_wstring( query);
       // The helper writes the bind array as a sequence after the query, keeping the array's
       // element order.
       oracle.sysman.vdb.VdbParamListHelper.write(_output, bindList);
       _input = this._invoke(_output);
       return VdbStringResultSetHelper.read(_input);
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // Same vdb exception mapping as executeQuery: SQL id first, then lost connection, otherwise
       // MARSHAL.
       if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
         throw VdbSQLExceptionHelper.read(_input);
       }
       else {
         if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
           throw VdbLostConnectionExceptionHelper.read(_input);
         }
         else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
       }

     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Retries with the same query and bind array.
       return executeQueryWithBinds( query, bindList);
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
   /**
    * Validates the object
    */  

  public void doValidate () throws VboValidateException
  {
     // Sends the doValidate operation, distinct from doValidation above. Both recognise only
     // VboValidateException.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("doValidate",true);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")){
         // The validation failure is rebuilt from the exception reply; other ids become MARSHAL.
         throw VboValidateExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Repeats the request after a remarshal.
     doValidate();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * isOptionSupported()
    * The method calls into DB and checks is a specific option supported by the Oracle Version in question
    */
  public boolean isOptionSupported (short value)throws VdbSQLException, VdbLostConnectionException{
     // The option selector is sent as an IDL short, 16 bits, matching the Java short parameter, so
     // no value is narrowed on the way.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("isOptionSupported",true);
       _output.write_short(value);
       _input = this._invoke(_output);

       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // A SQL error is rebuilt first, then a lost connection; any other id is MARSHAL.
       if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
         throw VdbSQLExceptionHelper.read(_input);
       }
       else {
         if(_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
           throw VdbLostConnectionExceptionHelper.read(_input);
         }
         else
            throw new org.omg.CORBA.MARSHAL(_exception_id);
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same selector.
     return isOptionSupported(value );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * This method will determine if the user that is the logged on user for the object
    * has Sysdba privileges
    */
  public int userHasSYSDBAPrivilege  ()
  {
     // Returns an int, not a boolean; the stub passes through whatever IDL long the server sends
     // without interpreting it.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("userHasSYSDBAPrivilege",true);
       _input = this._invoke(_output);
       return _input.read_long();

     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // No exception is declared, so any server failure becomes MARSHAL.
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Returns the value from a fresh request.
       return userHasSYSDBAPrivilege();
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
   /**
    * This method will determine if the user that is the logged on user for the object
    * has additional application privileges
    */
  public boolean hasAdditionalDbappsPrivs  ()
  {
     // Reads one boolean from the reply; any server failure becomes MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("hasAdditionalDbappsPrivs",true);
       _input = this._invoke(_output);

       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Returns the flag from the retried call.
       return hasAdditionalDbappsPrivs();
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
  public String generateReport (
     int canvasWidth,
     int canvasHeight,
     String regex,
     org.omg.CORBA.IntHolder imageType
   ) throws VboInitFailureException{
     // Sends width, height and pattern, and gets back both a string result and an integer through
     // the imageType holder. The holder is written only after a successful reply.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("generateReport",true);

       // The two canvas sizes go first, width before height, each as an IDL long, and the pattern
       // follows as a wstring. A 640 by 480 canvas is therefore sent as 640, then 480, then the
       // pattern text.
       _output.write_long(canvasWidth);
       _output.write_long(canvasHeight);
       _output.write_wstring(regex);
       _input = this._invoke(_output);
       // The return value precedes out arguments in the reply, so the string must be read before
       // the image type.
       String _r_returnValue = _input.read_wstring();
       // The out argument is copied into the caller's holder. On an exception path the holder
       // keeps whatever value it had before the call.
       imageType.value = _input.read_long();
       return _r_returnValue;

     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // Only VboInitFailureException is declared for this operation; other ids become MARSHAL.
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")){
         throw VboInitFailureExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // The retry reuses the same holder, so the retried call is the one that sets imageType.value.
     return generateReport(canvasWidth,canvasHeight,regex,imageType );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
    /**
     * Sets the VBO server and the VdbCORBASession of the object
     *
     * @param vboServer Reference to the VBO_SERVER object
     * @param prSess VdbCORBASession providing the DB Session
     */  
  //-------------------------------------------------------------------------
  public void setSession (
     VboServer vboServer, 
     VdbCORBASession prSess
    ){
     // Gives the remote object a server reference and a session reference. Both are written as
     // object references, so the server receives handles to them, not copies.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setSession",true);

       // The server reference is written before the session reference; the server reads them in
       // that order.
       VboServerHelper.write(_output, vboServer);
       VdbCORBASessionHelper.write(_output, prSess);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // No exception is declared, so a failure to accept the session becomes MARSHAL.
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Retries with the same two references.
       setSession(vboServer,prSess );
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
  public VdbCORBASession getCORBASession () throws SessionNotFoundException{
     // Reads back a session reference from the reply. SessionNotFoundException is the one id
     // rebuilt as a checked exception.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getCORBASession",true);
       _input = this._invoke(_output);
       // The helper decodes an object reference that the caller can use to make calls on the
       // session.
       return VdbCORBASessionHelper.read(_input);
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();

       // Matches the id from the vbo module; any other server exception id becomes MARSHAL.
       if(_exception_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")){
         throw SessionNotFoundExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
     }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Returns the reference from a fresh request.
     return getCORBASession();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
     /**
      * Main initializer
      */
  public void init (int objType)throws VboInitFailureException{
     // Sends the object type code as an IDL long and lets VboInitFailureException through.
     // initialize further down is a separate operation with the emSDK exception type instead.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("init",true);
       _output.write_long(objType);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")){
         // The init failure is rebuilt from the exception reply; other ids become MARSHAL.
         throw VboInitFailureExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same objType.
     init(objType );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
    /**
     * Reloads object from datasource.
     */
  public void reinit ()throws VboInitFailureException
  {
     // Sends reinit with no arguments; only VboInitFailureException is recognised.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("reinit",true);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")){
         // Rebuilds the init failure; any other id is MARSHAL.
         throw VboInitFailureExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Repeats the request after a remarshal.
     reinit();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Updates DB repository with this object
    *
    * @param isModified
    * @exception VboValidateException
    * @exception VboDataSourceUpdateException
    * @exception VboInsufficientInitException
    */
  public void updateDataSource (boolean isModified) 
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException 
  {
     // Sends the modified flag and recognises three vbo exceptions. They are tested validate, then
     // data-source update, then insufficient init; anything else becomes MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("updateDataSource",true);
       _output.write_boolean(isModified);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();

       // First of three nested tests.
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")){
         throw VboValidateExceptionHelper.read(_input);
       }
       else {
         // Reached only if the validate id did not match.
         if(_exception_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")){
           throw VboDataSourceUpdateExceptionHelper.read(_input);
         }
         else {
           // Last declared id; if this also fails, the raw id becomes MARSHAL.
           if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
             throw VboInsufficientInitExceptionHelper.read(_input);
           }
           else
              throw new org.omg.CORBA.MARSHAL(_exception_id);  
         }
       }
     }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same flag.
     updateDataSource(isModified );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Removes an object from it's DS repository
    *
    * @exception VboDataSourceUpdateException
    */
  public void removeFromDataSource () throws VboDataSourceUpdateException{
     // Sends the remove request; VboDataSourceUpdateException is the only id rebuilt. remove
     // further down is a separate operation with the emSDK exception type.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("removeFromDataSource",true);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")){
         // A data-source update failure is rebuilt from the reply; other ids become MARSHAL.
         throw VboDataSourceUpdateExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Repeats the request after a remarshal.
     removeFromDataSource();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * Specifies whether the java VBO object represents the same base entity
    * in the DS repository as the given object
    *
    * @param vboObject
    * @return boolean
    * 
    */
  public boolean sameBaseObject (VboObject vboObject){

     // Sends the other object as a reference and reads the server's boolean answer. The comparison
     // itself happens entirely on the server.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("sameBaseObject",true);
       // The helper writes vboObject as an object reference, not as a copy of its state.
       oracle.sysman.vbo.VboObjectHelper.write(_output, vboObject);
       _input = this._invoke(_output);
       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // No exception is declared, so a server failure while comparing becomes MARSHAL.
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Retries with the same reference.
       return sameBaseObject(vboObject);
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
   /**
    * This methods sets simple diff flag, so that only simple diffs should be used in this object's
    * diff procedures.
    */
  public void useSimpleDiff (boolean value){
  
    // Sends the simple-diff flag as one boolean octet; any server failure becomes MARSHAL.
    org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("useSimpleDiff",true);
       _output.write_boolean(value);
       _input = this._invoke(_output);
       return ;

     }

     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Retries with the same flag.
       useSimpleDiff (value);
     }
     finally {
       this._releaseReply(_input);
     }
 }

  //-------------------------------------------------------------------------
   /**
    * Returns the modifications of the object as a byte array
    *
    * @return byte []
    *
    */
  public byte[] getObjectMods ()  
  {
     // Reads the modifications as an IDL octet sequence decoded into a new byte array. The stub
     // does not parse the bytes.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getObjectMods",true);
       _input = this._invoke(_output);
       return oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // No exception is declared, so server failures become MARSHAL.
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Returns the bytes from a fresh request.
       return getObjectMods();
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
  public byte[] applyDiffs (byte[] request) throws VboInsufficientInitException
  {
  
     // Sends a byte array and returns another one read from the reply. Both go through the same
     // byte-array helper, so the stub treats both buffers as opaque data.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("applyDiffs",true);
       // The request bytes are written as one octet sequence, its length and then the bytes.
       oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_output,request);
       _input = this._invoke(_output);

     // The response bytes are decoded before finally releases the reply.
     return oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
       
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
        // VboInsufficientInitException is the one recognised id; other ids become MARSHAL.
        if(_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
         throw VboInsufficientInitExceptionHelper.read(_input);
       }
       else {
        throw new org.omg.CORBA.MARSHAL(_exception_id);
       }
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Retries with the same request bytes.
       return applyDiffs (request);
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
    /** 
      * initialize
      * Main initialize methods. Initializes the object based on the spec given in the parameter.
      * @param creationMode
      */    
  public void initialize (int creationMode)  throws InitFailureException{
     // Sends the creation mode as an IDL long. This operation recognises the emSDK
     // InitFailureException, matched by that module's repository id rather than the vbo one used
     // by init.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("initialize",true);
       _output.write_long(creationMode);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")){
         // Rebuilds the emSDK init failure from the exception reply; any other id becomes MARSHAL.
         throw InitFailureExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same creation mode.
     initialize(creationMode );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
    /** Reinitializes the object*/

  public void reinitialize()  throws InitFailureException{
     // Sends reinitialize, the emSDK counterpart of reinit, with the same emSDK exception mapping
     // as initialize.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("reinitialize",true);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")){
         // The emSDK init failure is rebuilt; other ids become MARSHAL.
         throw InitFailureExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Repeats the request after a remarshal.
     reinitialize();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
    /**
     * Method to revert any changes that have been made to the object
    */

  public void revert(){
     // Asks the server to revert the object. No exception is declared, so server failures become
     // MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("revert",true);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Retries the revert request.
       revert();
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
    /** commit - Modifiy changes to the data source.*/
  public void commit ( boolean validateInDataSource)throws ValidateException, DataSourceUpdateException, InsufficientInitException{
     // Sends the validate flag and maps three emSDK exceptions back to their checked types. These
     // are distinct from the similarly named vbo exceptions that updateDataSource recognises.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("commit",true);
       _output.write_boolean(validateInDataSource);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // First test, for the emSDK validation failure.
       if(_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")){
         throw ValidateExceptionHelper.read(_input);
       }
       else {
         // Second test, reached only if the validation id did not match.
         if(_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")){
           throw DataSourceUpdateExceptionHelper.read(_input);
         }
         else {
           // Third test; if it fails too, the raw id becomes MARSHAL.
           if(_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")){
             throw InsufficientInitExceptionHelper.read(_input);
           }
           else
              throw new org.omg.CORBA.MARSHAL(_exception_id);  
         }
       }
     }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Retries with the same flag.
     commit(validateInDataSource );
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
    /**
     * Removes the object from the data source
     */
  public void remove () throws DataSourceUpdateException{
     // Sends the emSDK remove operation; only the emSDK data-source update id is rebuilt as a
     // checked exception.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("remove",true);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       if(_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")){
         // Rebuilds the emSDK exception; any other id, including the vbo data-source update id,
         // becomes MARSHAL.
         throw DataSourceUpdateExceptionHelper.read(_input);
       }
       else {
         throw new org.omg.CORBA.MARSHAL(_exception_id);  
       }
   }
   catch( org.omg.CORBA.portable.RemarshalException _exception) {
     // Repeats the request after a remarshal.
     remove();
   }
   finally {
     this._releaseReply(_input);
   }
  }

  //-------------------------------------------------------------------------
   /**
    * gets the warning/confirmation message for removing objects from client view before the remove
    * should be performed.
    */
  public String getRemoveWarning(){
     // Reads a warning text from the server as a wstring. The stub does not show or check it.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getRemoveWarning",true);
       _input = this._invoke(_output);
       return _input.read_wstring();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Returns the text from a fresh request.
       return getRemoveWarning();
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
  public boolean isCreating(){
     // Reads the creating flag as one boolean; any server failure becomes MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("isCreating",true);
       _input = this._invoke(_output);
       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Returns the flag from the retried call.
       return isCreating();
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
     /**
      * isModified
      * checks for the modify flag/state on the object
      */
  public boolean isModified (){
     // Reads the modified flag from the server; the stub itself tracks no changes.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("isModified",true);
       _input = this._invoke(_output);
       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Returns the flag from a fresh request.
       return isModified();
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
    /**
     * Sets the UI Name of the object, as displayed in the UI
     */
  public void setName(String name){
     // Sends the UI name, a separate remote attribute from the object name and the partitioned
     // object name.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("setName",true);
       _output.write_wstring(name);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Retries with the same name.
       setName(name );
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
    /**
     * Gets the UI Name of the object, as displayed in the UI
     */
  public String getName (){
     // Reads the UI name as a wstring.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("getName",true);
       _input = this._invoke(_output);
       return _input.read_wstring();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Returns the name from the retried call.
       return getName();
     }
     finally {
       this._releaseReply(_input);
     }
  }

  //-------------------------------------------------------------------------
    /** Specifies whether the java VBO oject represents the same object
      * as the DS (client) object passed to the method
      */
  public boolean sameDataSourceObject (ServerObject clientObject){
     // Sends the client object as a reference written by the ServerObject helper and reads the
     // server's boolean answer.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("sameDataSourceObject",true);
       oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(_output, clientObject);
       _input = this._invoke(_output);
       return _input.read_boolean();
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       // No exception is declared, so server failures become MARSHAL.
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Retries with the same reference.
       return sameDataSourceObject(clientObject );
     }
     finally {
       this._releaseReply(_input);
     }
  }

  
  //-------------------------------------------------------------------------
  public void cleanUp(){
     // Asks the server to clean up the object; failures become MARSHAL.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       org.omg.CORBA.portable.OutputStream _output = this._request("cleanUp",true);
       _input = this._invoke(_output);
       return ;
     }
     catch( org.omg.CORBA.portable.ApplicationException _exception_) {
       _input = _exception_.getInputStream();
       String _exception_id = _exception_.getId();
       throw new org.omg.CORBA.MARSHAL(_exception_id);
     }
     catch( org.omg.CORBA.portable.RemarshalException _exception) {
       // Repeats the request after a remarshal.
       cleanUp();
     }
     finally {
       this._releaseReply(_input);
     }
  }

  
  
  /**
   * Repository ids of the interfaces this reference supports, starting with VbosOnePartition
   * itself. The ORB uses this list for type checks on the reference.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosOnePartition:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy, so a caller that modifies the returned array cannot change the shared static
   * list.
   */
  public String[] _ids() {
    return __ids.clone();
  }

  /**
   * One ORB shared by all instances for serialization only, created lazily by getSerialOrb.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized and static, so threads that serialize or deserialize at the same moment create at
   * most one ORB. Whichever of readObject or writeObject runs first creates it; args and props
   * matter only on that first call, and later calls return the cached ORB.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Restores the stub from the one UTF string that writeObject stored, so the two methods must
   * read and write exactly the same data.
   */
  private void readObject(ObjectInputStream s) throws IOException {
     // Reads the stringified object reference written by writeObject.
     String str = s.readUTF();
     String[] args = null;
     java.util.Properties props = null;
     // Null arguments and properties give an ORB with default settings. It is created on the first
     // deserialization and reused after.
     org.omg.CORBA.ORB orb = getSerialOrb(args, props);
     // Turns the string back into a live object reference through the shared ORB.
     org.omg.CORBA.Object obj = orb.string_to_object(str);
     // Takes the delegate from the new reference. The cast expects the ORB to return an
     // ObjectImpl, and a different object type would throw ClassCastException here.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
     // After this, every remote call on the stub goes through the restored delegate, so no remote
     // method may be called before deserialization finishes.
     _set_delegate(delegate);
  }

  /**
   * Stores the reference as a single string, so a deserialized copy points at the same remote
   * object rather than holding any of its state.
   */
  private void writeObject(ObjectOutputStream s) throws IOException
  {
   String args[] = null;
   java.util.Properties props = null;
   // Uses the shared serialization ORB rather than the ORB the stub was created with.
   org.omg.CORBA.ORB orb = getSerialOrb(args, props);
   // writeUTF rejects strings whose encoded form exceeds 65535 bytes with UTFDataFormatException,
   // which limits the length of the stringified reference.
   s.writeUTF(orb.object_to_string(this));
  }
}
