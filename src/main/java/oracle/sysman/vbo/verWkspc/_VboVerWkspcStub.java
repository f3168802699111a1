/*
 * Client-side proxy that turns each call on the VboVerWkspc interface into a remote CORBA request:
 * each method opens a request named after its operation, writes its arguments in parameter order,
 * invokes it, and decodes the reply in the order the server wrote it. All methods share one
 * control path: a user exception arriving as ApplicationException is matched by repository id
 * against the exceptions the method declares and rethrown typed, or else raised as MARSHAL; a
 * RemarshalException makes the method call itself again with the same arguments; and the reply
 * stream is released in finally. The remote target is the delegate kept by ObjectImpl, which Java
 * serialization stores and restores as a stringified reference through one lazily created ORB.
 */
package oracle.sysman.vbo.verWkspc;

/**
 * Declares no instance fields; everything that identifies the remote object sits in the inherited
 * delegate, such as the one readObject installs. The operations span the four interfaces listed in
 * __ids: workspace calls on savepoints, conflicts, merges and refreshes; database queries and
 * privilege checks; diff exchange as byte arrays; and lifecycle calls such as initialize, commit
 * and remove.
 */
public class _VboVerWkspcStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.verWkspc.VboVerWkspc
{

  /**
   * Sends one wide string and expects an empty reply. Every other method in the class follows this
   * same sequence, so the step notes below describe the whole class.
   */
  public void beginResolveConflicts (String arg0)
  {
    // Declared outside the try so finally can release whatever reply was obtained; it stays null
    // when the call fails before any reply exists, for example when writing an argument throws.
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // Passing true asks for a response, so _invoke waits for the server and any exception comes
      // back to the caller instead of being dropped as with a oneway call. The operation name is
      // what the server dispatches on, so this literal must match the interface operation exactly.
      org.omg.CORBA.portable.OutputStream $out = _request ("beginResolveConflicts", true);
      // Written as a CORBA wstring. The write order must match the order in which the server reads
      // its parameters, or the request decodes into the wrong values.
      $out.write_wstring (arg0);
      // Sends the request and returns the reply stream. A void operation reads nothing from it,
      // but it is still kept in $in so finally can release it.
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // For a user exception the reply body holds the marshalled exception, so this stream is
      // captured here to be released in finally like a normal reply.
      $in = $ex.getInputStream ();
      // The repository id names the exception type the server raised; methods with declared
      // exceptions branch on it before decoding anything.
      String _id = $ex.getId ();
      // beginResolveConflicts declares no user exceptions, so every id is unexpected here and
      // surfaces as the unchecked MARSHAL, with the id as its message so the caller can still see
      // what arrived.
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The ORB asks for the request to be sent again, as on a location forward. The recursive
      // call builds a fresh request from the same argument; this method puts no limit on how often
      // that can repeat.
      beginResolveConflicts (arg0);
      return;
    } finally {
        // Runs on every path, including after a recursive retry, when $in is still null because
        // _invoke threw before assigning it.
        _releaseReply ($in);
    }
  } // beginResolveConflicts

  /**
   * Same single-wstring request shape as beginResolveConflicts; only the operation name differs,
   * and that name alone decides which server method runs, so copying this method for a new
   * operation means changing the literal as well as the signature.
   */
  public void commitResolveConflicts (String arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("commitResolveConflicts", true);
      $out.write_wstring (arg0);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      commitResolveConflicts (arg0);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // commitResolveConflicts

  /**
   * Writes three wstrings in the order arg0, arg1, arg2. Because all three share one type,
   * swapping two writes would still encode without error, but the server would read the values
   * into the wrong parameters.
   */
  public void createNewSavepoint (String arg0, String arg1, String arg2)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("createNewSavepoint", true);
      $out.write_wstring (arg0);
      $out.write_wstring (arg1);
      $out.write_wstring (arg2);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry resends the identical three values, so a remarshalled request carries the same
      // content as the first attempt.
      createNewSavepoint (arg0, arg1, arg2);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // createNewSavepoint

  /**
   * Returns a sequence that is decoded one element at a time: the reply starts with a CORBA long
   * count, followed by that many ColumnInfo structs, each read by ColumnInfoHelper.
   */
  public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo[] getColumnInfoForTable (String arg0, String arg1, int arg2)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getColumnInfoForTable", true);
      $out.write_wstring (arg0);
      $out.write_wstring (arg1);
      // The int is sent as a CORBA long, which is 32 bits like a Java int, so every int value
      // passes unchanged.
      $out.write_long (arg2);
      $in = _invoke ($out);
      oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo[] $result = null;
      // Sequence length prefix: a reply count of 3 yields a three-element array filled by three
      // helper reads, and a count of 0 yields an empty array rather than null.
      int _len1 = $in.read_long ();
      // The array is sized from the wire count before any element is read; a negative count would
      // make this allocation throw NegativeArraySizeException.
      $result = new oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo[_len1];
      for (int _i2 = 0; _i2 < $result.length; ++_i2)
      {
        // Each helper read consumes exactly one struct from the stream, so elements have to be
        // read in order, with none skipped.
        $result[_i2] = oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfoHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Unlike the void methods, the retry's value is returned directly, so the caller receives
      // the result of the resent request.
      return getColumnInfoForTable (arg0, arg1, arg2);
    } finally {
        _releaseReply ($in);
    }
  } // getColumnInfoForTable

  /**
   * Sends a wstring followed by a counted string sequence, and decodes a counted RowInfo sequence
   * from the reply.
   */
  public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo[] getModifiedRowsForTable (String arg0, String[] arg1)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getModifiedRowsForTable", true);
      $out.write_wstring (arg0);
      // A sequence goes out as its length followed by its elements: for arg1 = {"A", "B"} the
      // stream receives 2, "A", "B". A null arg1 throws NullPointerException here, before anything
      // is sent, and finally then releases a null reply.
      $out.write_long (arg1.length);
      for (int _i3 = 0; _i3 < arg1.length; ++_i3)
      {
        $out.write_wstring (arg1[_i3]);
      }
      $in = _invoke ($out);
      oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo[] $result = null;
      int _len4 = $in.read_long ();
      // Sized from the reply's own count, not from arg1.length; the sent and returned sequences
      // are independent, so their lengths need not match.
      $result = new oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo[_len4];
      for (int _i5 = 0; _i5 < $result.length; ++_i5)
      {
        $result[_i5] = oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfoHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getModifiedRowsForTable (arg0, arg1);
    } finally {
        _releaseReply ($in);
    }
  } // getModifiedRowsForTable

  /**
   * Takes no arguments, so the request carries only the operation name. The reply is a string
   * sequence: a count followed by that many wstrings.
   */
  public String[] getModifiedTables ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getModifiedTables", true);
      $in = _invoke ($out);
      String[] $result = null;
      int _len6 = $in.read_long ();
      // A count of 2 creates a two-slot array, and each slot is then filled from the next wstring
      // in the reply.
      $result = new java.lang.String[_len6];
      for (int _i7 = 0; _i7 < $result.length; ++_i7)
      {
        $result[_i7] = $in.read_wstring ();
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getModifiedTables ();
    } finally {
        _releaseReply ($in);
    }
  } // getModifiedTables

  /**
   * Reads a single wstring from the reply; the null initialiser is always overwritten before the
   * return, so the caller gets whatever string the server wrote.
   */
  public String getParentWkspc ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getParentWkspc", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getParentWkspc ();
    } finally {
        _releaseReply ($in);
    }
  } // getParentWkspc

  /**
   * Variant of getParentWkspc that takes an argument: the argument string is written before the
   * invoke, and the reply is again one wstring.
   */
  public String getParentWkspcForWkspc (String arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getParentWkspcForWkspc", true);
      $out.write_wstring (arg0);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getParentWkspcForWkspc (arg0);
    } finally {
        _releaseReply ($in);
    }
  } // getParentWkspcForWkspc

  /**
   * Uses the same reply layout as getColumnInfoForTable, a counted ColumnInfo sequence, but the
   * request carries only two wstrings and no int.
   */
  public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo[] getPrimaryKeyColumnInfo (String arg0, String arg1)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPrimaryKeyColumnInfo", true);
      $out.write_wstring (arg0);
      $out.write_wstring (arg1);
      $in = _invoke ($out);
      oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo[] $result = null;
      int _len8 = $in.read_long ();
      $result = new oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo[_len8];
      for (int _i9 = 0; _i9 < $result.length; ++_i9)
      {
        $result[_i9] = oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfoHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getPrimaryKeyColumnInfo (arg0, arg1);
    } finally {
        _releaseReply ($in);
    }
  } // getPrimaryKeyColumnInfo

  /**
   * Takes no arguments and returns a counted wstring sequence, decoded the same way as in
   * getModifiedTables.
   */
  public String[] getRollbackSavepointsForWkspc ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRollbackSavepointsForWkspc", true);
      $in = _invoke ($out);
      String[] $result = null;
      int _len10 = $in.read_long ();
      $result = new java.lang.String[_len10];
      for (int _i11 = 0; _i11 < $result.length; ++_i11)
      {
        $result[_i11] = $in.read_wstring ();
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getRollbackSavepointsForWkspc ();
    } finally {
        _releaseReply ($in);
    }
  } // getRollbackSavepointsForWkspc

  /**
   * Request and reply layouts match getModifiedRowsForTable: a wstring and a counted string
   * sequence go out, and a counted RowInfo sequence comes back. Only the operation name routes it
   * differently on the server.
   */
  public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo[] getRowsInConflict (String arg0, String[] arg1)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRowsInConflict", true);
      $out.write_wstring (arg0);
      // A null arg1 fails here with NullPointerException before the request is sent, as in
      // getModifiedRowsForTable.
      $out.write_long (arg1.length);
      for (int _i12 = 0; _i12 < arg1.length; ++_i12)
      {
        $out.write_wstring (arg1[_i12]);
      }
      $in = _invoke ($out);
      oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo[] $result = null;
      int _len13 = $in.read_long ();
      $result = new oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo[_len13];
      for (int _i14 = 0; _i14 < $result.length; ++_i14)
      {
        $result[_i14] = oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfoHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getRowsInConflict (arg0, arg1);
    } finally {
        _releaseReply ($in);
    }
  } // getRowsInConflict

  /**
   * One wstring goes out and a counted wstring sequence comes back; an empty reply gives a
   * zero-length array.
   */
  public String[] getTablesWithConflicts (String arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTablesWithConflicts", true);
      $out.write_wstring (arg0);
      $in = _invoke ($out);
      String[] $result = null;
      int _len15 = $in.read_long ();
      $result = new java.lang.String[_len15];
      for (int _i16 = 0; _i16 < $result.length; ++_i16)
      {
        $result[_i16] = $in.read_wstring ();
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getTablesWithConflicts (arg0);
    } finally {
        _releaseReply ($in);
    }
  } // getTablesWithConflicts

  /**
   * The reply is a single struct with no count prefix, so one VerWkspcGeneralInfoHelper.read call
   * decodes the whole result.
   */
  public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo getVerWkspcGeneralInfo ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getVerWkspcGeneralInfo", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo $result = null;
      $result = oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfoHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getVerWkspcGeneralInfo ();
    } finally {
        _releaseReply ($in);
    }
  } // getVerWkspcGeneralInfo

  /**
   * Returns a counted sequence of VerWkspcSavepointInfo structs; the count is read first and each
   * element is decoded by its helper in turn.
   */
  public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo[] getVerWkspcSavepointsInfo ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getVerWkspcSavepointsInfo", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo[] $result = null;
      int _len17 = $in.read_long ();
      $result = new oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo[_len17];
      for (int _i18 = 0; _i18 < $result.length; ++_i18)
      {
        $result[_i18] = oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfoHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getVerWkspcSavepointsInfo ();
    } finally {
        _releaseReply ($in);
    }
  } // getVerWkspcSavepointsInfo

  /**
   * Same decoding pattern as getVerWkspcSavepointsInfo, over VerWkspcSessionInfo structs; a zero
   * count returns an empty array.
   */
  public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfo[] getVerWkspcSessionsInfo ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getVerWkspcSessionsInfo", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfo[] $result = null;
      int _len19 = $in.read_long ();
      $result = new oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfo[_len19];
      for (int _i20 = 0; _i20 < $result.length; ++_i20)
      {
        $result[_i20] = oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfoHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getVerWkspcSessionsInfo ();
    } finally {
        _releaseReply ($in);
    }
  } // getVerWkspcSessionsInfo

  /**
   * This is the first method in the class that declares user exceptions. The reply id is compared
   * with each declared exception's helper id in turn, and the first match is decoded from the
   * reply stream and thrown as its checked type.
   */
  public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints[] getVerWkspcWithSavepointsList () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getVerWkspcWithSavepointsList", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints[] $result = null;
      int _len21 = $in.read_long ();
      $result = new oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints[_len21];
      for (int _i22 = 0; _i22 < $result.length; ++_i22)
      {
        $result[_i22] = oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepointsHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // The id must be tested before reading, because the stream holds only the exception body and
      // only the matching helper can decode it; an id that matches neither declared type still
      // becomes MARSHAL.
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id ()))
        throw oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getVerWkspcWithSavepointsList ();
    } finally {
        _releaseReply ($in);
    }
  } // getVerWkspcWithSavepointsList

  /**
   * Takes no arguments and decodes a counted wstring sequence; every call issues a new remote
   * request, because nothing is cached in the stub.
   */
  public String[] getVersionEnabledTables ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getVersionEnabledTables", true);
      $in = _invoke ($out);
      String[] $result = null;
      int _len23 = $in.read_long ();
      $result = new java.lang.String[_len23];
      for (int _i24 = 0; _i24 < $result.length; ++_i24)
      {
        $result[_i24] = $in.read_wstring ();
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getVersionEnabledTables ();
    } finally {
        _releaseReply ($in);
    }
  } // getVersionEnabledTables

  /**
   * Writes one CORBA boolean and reads nothing back, so success is signalled only by _invoke
   * returning without an exception.
   */
  public void initializeWkspcAndSavepointsList (boolean arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("initializeWkspcAndSavepointsList", true);
      $out.write_boolean (arg0);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      initializeWkspcAndSavepointsList (arg0);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // initializeWkspcAndSavepointsList

  /**
   * Sends one wstring with no reply body. Any user exception the server raises becomes MARSHAL,
   * since none is declared.
   */
  public void markSavepointForDelete (String arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("markSavepointForDelete", true);
      $out.write_wstring (arg0);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      markSavepointForDelete (arg0);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // markSavepointForDelete

  /**
   * Same request shape as markSavepointForDelete, under its own operation name; the two differ
   * only in the literal passed to _request.
   */
  public void markSavepointForRollback (String arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("markSavepointForRollback", true);
      $out.write_wstring (arg0);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      markSavepointForRollback (arg0);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // markSavepointForRollback

  /**
   * Sends two wstrings with no reply body. A VerWkspcConflictsDetectedException from the server is
   * rethrown typed, so callers can tell conflicts apart from transport failures, which arrive as
   * CORBA system exceptions.
   */
  public void mergeTableInWkspc (String arg0, String arg1) throws oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("mergeTableInWkspc", true);
      $out.write_wstring (arg0);
      $out.write_wstring (arg1);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Only the conflicts exception is recognised; any other user exception id falls through to
      // MARSHAL.
      if (_id.equals (oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.id ()))
        throw oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      mergeTableInWkspc (arg0, arg1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // mergeTableInWkspc

  /**
   * Sends a single boolean and can raise the same conflicts exception as mergeTableInWkspc,
   * decoded the same way.
   */
  public void mergeWkspc (boolean arg0) throws oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("mergeWkspc", true);
      $out.write_boolean (arg0);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.id ()))
        throw oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      mergeWkspc (arg0);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // mergeWkspc

  /**
   * Layout matches mergeTableInWkspc, two wstrings with the conflicts exception declared; the two
   * differ only in the operation name sent.
   */
  public void refreshTableInWkspc (String arg0, String arg1) throws oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("refreshTableInWkspc", true);
      $out.write_wstring (arg0);
      $out.write_wstring (arg1);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.id ()))
        throw oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      refreshTableInWkspc (arg0, arg1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // refreshTableInWkspc

  /**
   * Sends no arguments, but can still raise the conflicts exception, which is decoded from the
   * reply stream like the other merge and refresh calls.
   */
  public void refreshWkspc () throws oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("refreshWkspc", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.id ()))
        throw oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      refreshWkspc ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // refreshWkspc

  /**
   * Sends one wstring and returns nothing; an undeclared user exception becomes MARSHAL.
   */
  public void removeNewSavepoint (String arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeNewSavepoint", true);
      $out.write_wstring (arg0);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeNewSavepoint (arg0);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeNewSavepoint

  /**
   * Writes three wstrings followed by a CORBA short. The short comes last because the server reads
   * the parameters in declaration order.
   */
  public void resolveConflict (String arg0, String arg1, String arg2, short arg3)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("resolveConflict", true);
      $out.write_wstring (arg0);
      $out.write_wstring (arg1);
      $out.write_wstring (arg2);
      // A Java short maps onto a 16-bit CORBA short, so every value from -32768 to 32767 passes
      // unchanged.
      $out.write_short (arg3);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      resolveConflict (arg0, arg1, arg2, arg3);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // resolveConflict

  /**
   * Sends only the operation name and reads no reply body; the call still waits for the server
   * because the request expects a response.
   */
  public void rollbackAllChangesInWkspc ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("rollbackAllChangesInWkspc", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      rollbackAllChangesInWkspc ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // rollbackAllChangesInWkspc

  /**
   * Sends one wstring, with the same failure handling as the other undeclared-exception void
   * calls.
   */
  public void rollbackResolveConflicts (String arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("rollbackResolveConflicts", true);
      $out.write_wstring (arg0);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      rollbackResolveConflicts (arg0);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // rollbackResolveConflicts

  /**
   * Sends one wstring. Its RemarshalException retry resends the same name, so the operation
   * reaches the server again only after the ORB asks for the request to be redone.
   */
  public void rollbackToSavepoint (String arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("rollbackToSavepoint", true);
      $out.write_wstring (arg0);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      rollbackToSavepoint (arg0);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // rollbackToSavepoint

  /**
   * One wstring out and no reply body; any user exception becomes MARSHAL.
   */
  public void setConflictWorkspace (String arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setConflictWorkspace", true);
      $out.write_wstring (arg0);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setConflictWorkspace (arg0);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setConflictWorkspace

  /**
   * Writes four wstrings in parameter order and declares two exceptions, which are checked by
   * repository id in the order the if-chain lists them.
   */
  public void setDifferenceView (String arg0, String arg1, String arg2, String arg3) throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException, oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDifferenceView", true);
      $out.write_wstring (arg0);
      $out.write_wstring (arg1);
      $out.write_wstring (arg2);
      $out.write_wstring (arg3);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // The internal-exception id is tested first and the method-failed id second; an id matching
      // neither becomes MARSHAL, so callers see only these two checked types or a system
      // exception.
      if (_id.equals (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id ()))
        throw oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id ()))
        throw oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDifferenceView (arg0, arg1, arg2, arg3);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDifferenceView

  /**
   * Writes a single CORBA boolean and reads nothing back.
   */
  public void setFromSavepoint (boolean arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setFromSavepoint", true);
      $out.write_boolean (arg0);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setFromSavepoint (arg0);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setFromSavepoint

  /**
   * Same boolean request shape as setFromSavepoint, routed by a different operation name.
   */
  public void setLimitAccess (boolean arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setLimitAccess", true);
      $out.write_boolean (arg0);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setLimitAccess (arg0);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setLimitAccess

  /**
   * Sends one wstring; the server receives the string exactly as given.
   */
  public void setLimitMode (String arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setLimitMode", true);
      $out.write_wstring (arg0);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setLimitMode (arg0);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setLimitMode

  /**
   * One wstring out and no reply; with no declared exceptions, server-side failures reach the
   * caller as MARSHAL.
   */
  public void setParentSp (String arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setParentSp", true);
      $out.write_wstring (arg0);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setParentSp (arg0);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setParentSp

  /**
   * One wstring out and no reply body. The value is not kept in the stub, so a later
   * getParentWkspc always asks the server.
   */
  public void setParentWkspc (String arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setParentWkspc", true);
      $out.write_wstring (arg0);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setParentWkspc (arg0);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setParentWkspc

  /**
   * Sends one wstring, and the retry path resends that same value.
   */
  public void setVerWkspcDesc (String arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setVerWkspcDesc", true);
      $out.write_wstring (arg0);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setVerWkspcDesc (arg0);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setVerWkspcDesc

  /**
   * Sends one wstring with no reply; handled the same way as setVerWkspcDesc.
   */
  public void setVerWkspcName (String arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setVerWkspcName", true);
      $out.write_wstring (arg0);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setVerWkspcName (arg0);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setVerWkspcName

  /**
   * Sends one wstring and reads nothing back; any user exception becomes MARSHAL.
   */
  public void setWriter (String arg0)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setWriter", true);
      $out.write_wstring (arg0);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setWriter (arg0);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setWriter

  /**
   * Sends no arguments and reads no reply; completion is known only when _invoke returns normally.
   */
  public void shortTransCommit ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("shortTransCommit", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      shortTransCommit ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // shortTransCommit

  /**
   * Writes two wstrings, arg0 first. Both are strings, so their order is kept only by the order of
   * these writes.
   */
  public void updateSavepointDesc (String arg0, String arg1)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("updateSavepointDesc", true);
      $out.write_wstring (arg0);
      $out.write_wstring (arg1);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      updateSavepointDesc (arg0, arg1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // updateSavepointDesc

  /**
   * Same two-wstring layout as updateSavepointDesc, under its own operation name.
   */
  public void updateSavepointName (String arg0, String arg1)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("updateSavepointName", true);
      $out.write_wstring (arg0);
      $out.write_wstring (arg1);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      updateSavepointName (arg0, arg1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // updateSavepointName

  /**
   * Reads one CORBA boolean from the reply; the false initialiser is always replaced by the value
   * read.
   */
  public boolean userHasWkspcAdminPrivs ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("userHasWkspcAdminPrivs", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return userHasWkspcAdminPrivs ();
    } finally {
        _releaseReply ($in);
    }
  } // userHasWkspcAdminPrivs

  /**
   * Reads one wstring and declares VboInsufficientInitException, which is decoded from the reply
   * when its id matches and otherwise becomes MARSHAL.
   */
  public String getSQLText () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSQLText", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSQLText ();
    } finally {
        _releaseReply ($in);
    }
  } // getSQLText

  /**
   * Same shape as getSQLText: no arguments, one wstring back, and the same single declared
   * exception.
   */
  public String getDefinitionText () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDefinitionText", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDefinitionText ();
    } finally {
        _releaseReply ($in);
    }
  } // getDefinitionText

  /**
   * Takes no arguments and reads one wstring; no user exceptions are declared.
   */
  public String getDBName ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDBName", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDBName ();
    } finally {
        _releaseReply ($in);
    }
  } // getDBName

  /**
   * Same request and reply shape as getDBName, routed by its own operation name.
   */
  public String getDBUsername ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDBUsername", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDBUsername ();
    } finally {
        _releaseReply ($in);
    }
  } // getDBUsername

  /**
   * Reads one wstring and declares two database exceptions, each matched by id and decoded by its
   * helper; any other id becomes MARSHAL.
   */
  public String getDBVersion () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDBVersion", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDBVersion ();
    } finally {
        _releaseReply ($in);
    }
  } // getDBVersion

  /**
   * Sends the comparison string and reads the result as a CORBA long into an int. The meaning of
   * the returned number is decided by the server, not by this stub.
   */
  public int compareDBVersionTo (String compareVersion) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("compareDBVersionTo", true);
      $out.write_wstring (compareVersion);
      $in = _invoke ($out);
      int $result = 0;
      $result = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return compareDBVersionTo (compareVersion);
    } finally {
        _releaseReply ($in);
    }
  } // compareDBVersionTo

  /**
   * Sends one wstring and reads one boolean back, with the same two database exceptions as
   * getDBVersion.
   */
  public boolean getDBProductOption (String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDBProductOption", true);
      $out.write_wstring (optionName);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDBProductOption (optionName);
    } finally {
        _releaseReply ($in);
    }
  } // getDBProductOption

  /**
   * The array goes out as a counted sequence: for {"X", "Y", "Z"} the request carries 3 followed
   * by the three strings. A null array throws NullPointerException before anything is sent.
   */
  public void setObjectList (String[] preloadedObjs)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setObjectList", true);
      $out.write_long (preloadedObjs.length);
      for (int _i25 = 0; _i25 < preloadedObjs.length; ++_i25)
      {
        $out.write_wstring (preloadedObjs[_i25]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setObjectList (preloadedObjs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setObjectList

  /**
   * Takes no arguments and reads one boolean; nothing is cached, so each call reflects the server
   * at that moment.
   */
  public boolean isBatchUpdateMode ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isBatchUpdateMode", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isBatchUpdateMode ();
    } finally {
        _releaseReply ($in);
    }
  } // isBatchUpdateMode

  /**
   * Sends the SQL text as one wstring. The two-dimensional result is decoded entirely by
   * VdbStringResultSetHelper, so its row and column layout is whatever that helper reads.
   */
  public String[][] executeQuery (String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("executeQuery", true);
      $out.write_wstring (sql);
      $in = _invoke ($out);
      String[][] $result = null;
      $result = oracle.sysman.vdb.VdbStringResultSetHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return executeQuery (sql);
    } finally {
        _releaseReply ($in);
    }
  } // executeQuery

  /**
   * The SQL text is written first and then the bind values as a counted sequence, so a query with
   * two binds sends the text, 2, and the two strings. The result is decoded like executeQuery.
   */
  public String[][] executeQueryWithBinds (String sql, String[] bindParams) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("executeQueryWithBinds", true);
      $out.write_wstring (sql);
      $out.write_long (bindParams.length);
      for (int _i26 = 0; _i26 < bindParams.length; ++_i26)
      {
        $out.write_wstring (bindParams[_i26]);
      }
      $in = _invoke ($out);
      String[][] $result = null;
      $result = oracle.sysman.vdb.VdbStringResultSetHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return executeQueryWithBinds (sql, bindParams);
    } finally {
        _releaseReply ($in);
    }
  } // executeQueryWithBinds

  /**
   * Sends no arguments and reads no reply; a validation failure arrives as VboValidateException,
   * decoded from the reply by id.
   */
  public void doValidate () throws oracle.sysman.vbo.VboValidateException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("doValidate", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboValidateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboValidateExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      doValidate ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // doValidate

  /**
   * Writes a 16-bit short and reads a boolean back; declares the same two database exceptions as
   * the other query methods.
   */
  public boolean isOptionSupported (short possibleOption) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isOptionSupported", true);
      $out.write_short (possibleOption);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isOptionSupported (possibleOption);
    } finally {
        _releaseReply ($in);
    }
  } // isOptionSupported

  /**
   * Returns an int read as a CORBA long, not a boolean, so callers receive the server's full
   * 32-bit value.
   */
  public int userHasSYSDBAPrivilege ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("userHasSYSDBAPrivilege", true);
      $in = _invoke ($out);
      int $result = 0;
      $result = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return userHasSYSDBAPrivilege ();
    } finally {
        _releaseReply ($in);
    }
  } // userHasSYSDBAPrivilege

  /**
   * Takes no arguments and reads one boolean; any user exception becomes MARSHAL.
   */
  public boolean hasAdditionalDbappsPrivs ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("hasAdditionalDbappsPrivs", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return hasAdditionalDbappsPrivs ();
    } finally {
        _releaseReply ($in);
    }
  } // hasAdditionalDbappsPrivs

  /**
   * Two ints and a wstring go out, and the reply carries the return string followed by an out
   * parameter that is written into the caller's IntHolder.
   */
  public String generateReport (int reportType, int detailLevel, String filename, org.omg.CORBA.IntHolder bytesWritten) throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("generateReport", true);
      $out.write_long (reportType);
      $out.write_long (detailLevel);
      $out.write_wstring (filename);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      // The out value follows the return value in the reply, so it has to be read second.
      // bytesWritten is filled only on success, and a null holder throws NullPointerException
      // here, after the server has already run the operation.
      bytesWritten.value = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry passes the same holder, so only the successful attempt writes its value.
      return generateReport (reportType, detailLevel, filename, bytesWritten);
    } finally {
        _releaseReply ($in);
    }
  } // generateReport

  /**
   * Both arguments are object references marshalled by their helpers, server first and session
   * second, matching the order the server reads them.
   */
  public void setSession (oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession sess)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSession", true);
      oracle.sysman.vbo.VboServerHelper.write ($out, server);
      oracle.sysman.vdb.VdbCORBASessionHelper.write ($out, sess);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSession (server, sess);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSession

  /**
   * The reply holds an object reference decoded by VdbCORBASessionHelper. A missing session is
   * reported as SessionNotFoundException rather than as a null result.
   */
  public oracle.sysman.vdb.VdbCORBASession getCORBASession () throws oracle.sysman.vbo.SessionNotFoundException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getCORBASession", true);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCORBASession $result = null;
      $result = oracle.sysman.vdb.VdbCORBASessionHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.SessionNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vbo.SessionNotFoundExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getCORBASession ();
    } finally {
        _releaseReply ($in);
    }
  } // getCORBASession

  /**
   * Writes the mode as a CORBA long; an init failure arrives as VboInitFailureException.
   */
  public void init (int mode) throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("init", true);
      $out.write_long (mode);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      init (mode);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // init

  /**
   * Takes no arguments and declares the same init-failure exception as init.
   */
  public void reinit () throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("reinit", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      reinit ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // reinit

  /**
   * Writes one boolean and declares three exceptions, checked in the listed order: validate,
   * data-source update, insufficient init. Any other id becomes MARSHAL.
   */
  public void updateDataSource (boolean force) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("updateDataSource", true);
      $out.write_boolean (force);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboValidateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboValidateExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      updateDataSource (force);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // updateDataSource

  /**
   * Sends no arguments and declares only the data-source update exception.
   */
  public void removeFromDataSource () throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeFromDataSource", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeFromDataSource ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeFromDataSource

  /**
   * Sends the other object as a reference through VboObjectHelper and reads one boolean back; the
   * comparison itself happens on the server.
   */
  public boolean sameBaseObject (oracle.sysman.vbo.VboObject other)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("sameBaseObject", true);
      oracle.sysman.vbo.VboObjectHelper.write ($out, other);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return sameBaseObject (other);
    } finally {
        _releaseReply ($in);
    }
  } // sameBaseObject

  /**
   * Writes one boolean with no reply body; any user exception becomes MARSHAL.
   */
  public void useSimpleDiff (boolean setting)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("useSimpleDiff", true);
      $out.write_boolean (setting);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      useSimpleDiff (setting);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // useSimpleDiff

  /**
   * The reply is a byte sequence decoded by byteArrayHelper, so the bytes reach the caller exactly
   * as the server sent them.
   */
  public byte[] getObjectMods ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getObjectMods", true);
      $in = _invoke ($out);
      byte[] $result = null;
      $result = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getObjectMods ();
    } finally {
        _releaseReply ($in);
    }
  } // getObjectMods

  /**
   * The diff goes out through byteArrayHelper and a byte sequence comes back through the same
   * helper, so both directions share one encoding.
   */
  public byte[] applyDiffs (byte[] objDiff) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("applyDiffs", true);
      oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write ($out, objDiff);
      $in = _invoke ($out);
      byte[] $result = null;
      $result = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return applyDiffs (objDiff);
    } finally {
        _releaseReply ($in);
    }
  } // applyDiffs

  /**
   * Same argument layout as init, but it declares the emSDK InitFailureException rather than
   * VboInitFailureException, so callers must catch the type that matches the method they call.
   */
  public void initialize (int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("initialize", true);
      $out.write_long (mode);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      initialize (mode);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // initialize

  /**
   * Takes no arguments and declares the emSDK InitFailureException, in parallel with reinit's Vbo
   * exception.
   */
  public void reinitialize () throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("reinitialize", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      reinitialize ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // reinitialize

  /**
   * Sends no arguments and reads no reply; any user exception becomes MARSHAL.
   */
  public void revert ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("revert", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      revert ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // revert

  /**
   * Writes one boolean and maps three emSDK exceptions by id, in the order validate, data-source
   * update, insufficient init; this mirrors updateDataSource but uses the emSDK types.
   */
  public void commit (boolean force) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("commit", true);
      $out.write_boolean (force);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      commit (force);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // commit

  /**
   * Sends no arguments and declares only the emSDK data-source update exception.
   */
  public void remove () throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("remove", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      remove ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // remove

  /**
   * Reads one wstring from the reply; no exceptions are declared.
   */
  public String getRemoveWarning ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRemoveWarning", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getRemoveWarning ();
    } finally {
        _releaseReply ($in);
    }
  } // getRemoveWarning

  /**
   * Takes no arguments and reads one boolean back.
   */
  public boolean isCreating ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isCreating", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isCreating ();
    } finally {
        _releaseReply ($in);
    }
  } // isCreating

  /**
   * Same shape as isCreating; each call goes to the server, since the stub keeps no flags.
   */
  public boolean isModified ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isModified", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isModified ();
    } finally {
        _releaseReply ($in);
    }
  } // isModified

  /**
   * Writes one wstring with no reply body; the value is stored only on the server side.
   */
  public void setName (String name)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setName", true);
      $out.write_wstring (name);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setName (name);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setName

  /**
   * Reads one wstring; it reflects the server's value, not anything cached by setName.
   */
  public String getName ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getName", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getName ();
    } finally {
        _releaseReply ($in);
    }
  } // getName

  /**
   * Sends the other object as a reference through ServerObjectHelper and reads one boolean back.
   */
  public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject other)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("sameDataSourceObject", true);
      oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write ($out, other);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return sameDataSourceObject (other);
    } finally {
        _releaseReply ($in);
    }
  } // sameDataSourceObject

  /**
   * Sends no arguments and reads no reply. It does not release the stub's delegate, so the stub
   * can still issue calls afterwards.
   */
  public void cleanUp ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("cleanUp", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      cleanUp ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // cleanUp

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy of the four repository ids, so callers cannot alter the shared static array
   * that every instance reads.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

  /**
   * Shared by all instances and created only on first use by getSerialOrb; it is never replaced
   * once set.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized on the class, so two threads serialising at once cannot both see null and create
   * two ORBs; every later call returns the same instance.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  /**
   * Restores a stub from the single string written by writeObject. That string is turned back into
   * an object reference by the shared ORB, and its delegate is installed here, so the deserialised
   * stub reaches the same remote object.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // The ORB is created with no arguments or properties on first use, and string_to_object
     // rebuilds the reference from its string form.
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     // The cast requires the ORB to return an ObjectImpl, otherwise ClassCastException. Only the
     // delegate is kept; the temporary reference object is then discarded.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     // Without this step the stub would have no delegate after deserialisation, and every remote
     // call on it would fail.
     _set_delegate (delegate);
  }

  /**
   * Writes only the stringified reference, so the stream holds just enough to reach the remote
   * object; readObject must consume exactly this one string.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // Stringifies this stub through the shared ORB. writeUTF rejects a string whose modified
     // UTF-8 form exceeds 65535 bytes by throwing UTFDataFormatException.
     String str = getSerialOrb (args, props).object_to_string (this);
     s.writeUTF (str);
  }
} // class _VboVerWkspcStub
