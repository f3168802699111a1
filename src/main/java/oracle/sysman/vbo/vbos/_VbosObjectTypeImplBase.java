/*
 * Dispatches remote calls for the VbosObjectType CORBA interface on the server side. The ORB hands
 * _invoke an operation name, an input stream holding the marshalled arguments and a
 * ResponseHandler. The name is mapped to an index through the static _methods table, the arguments
 * are read in their declared order, and the matching abstract interface method is called on this
 * object. Its return value and out parameters are written to a normal reply, while declared user
 * exceptions are written into an exception reply through their Helper classes and unknown names
 * raise BAD_OPERATION. The only shared state is the operation table, which is filled once at class
 * load and only read afterwards, plus the repository ID list that _ids hands out as copies.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

/**
 * Abstract because it supplies only the dispatch (_invoke) and the type identity (_ids). Every
 * VbosObjectType operation called through this must be implemented by a concrete subclass, and
 * that subclass is the object the ORB actually serves. Extending ObjectImpl lets an instance stand
 * where a CORBA object reference is expected, and implementing InvokeHandler is what lets the ORB
 * route incoming requests into _invoke.
 */
abstract public class _VbosObjectTypeImplBase extends org.omg.CORBA.portable.ObjectImpl
        implements oracle.sysman.vbo.vbos.VbosObjectType, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Maps each operation name, exactly as sent on the wire and case-sensitive, to the case label
   * that handles it in _invoke. The 68 entries use the consecutive values 0 through 67, and every
   * value has a case below. Adding an operation needs both an entry here and a matching case; an
   * entry without a case falls to the default branch and the caller gets BAD_OPERATION. Hashtable
   * is synchronized, so concurrent request threads can read it without extra locking.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  /**
   * Runs once when the class is initialized, before any instance can receive a request, so _invoke
   * never sees a partly filled table.
   */
  static
  {
    // The numbering follows the interface inheritance chain: 0 to 24 belong to VbosObjectType
    // itself, 25 to VbosObjectBase, 26 to 31 to VbosSchemaObject, 32 to 41 to VboDBObject, 42 to
    // 55 to VboObject and 56 to 67 to ServerObject.
    _methods.put("getDefPragmaWNDS", new java.lang.Integer(0));
    _methods.put("setDefPragmaWNDS", new java.lang.Integer(1));
    _methods.put("getDefPragmaWNPS", new java.lang.Integer(2));
    _methods.put("setDefPragmaWNPS", new java.lang.Integer(3));
    _methods.put("getDefPragmaRNDS", new java.lang.Integer(4));
    _methods.put("setDefPragmaRNDS", new java.lang.Integer(5));
    _methods.put("getDefPragmaRNPS", new java.lang.Integer(6));
    _methods.put("setDefPragmaRNPS", new java.lang.Integer(7));
    _methods.put("getTypeBody", new java.lang.Integer(8));
    _methods.put("setTypeBody", new java.lang.Integer(9));
    _methods.put("getTypeBodyHeading", new java.lang.Integer(10));
    _methods.put("getAllAttrs", new java.lang.Integer(11));
    _methods.put("getAllMeths", new java.lang.Integer(12));
    _methods.put("removeAttr", new java.lang.Integer(13));
    _methods.put("removeMeth", new java.lang.Integer(14));
    _methods.put("isAttrNameUnique", new java.lang.Integer(15));
    _methods.put("addNewAttr", new java.lang.Integer(16));
    _methods.put("addNewMeth", new java.lang.Integer(17));
    _methods.put("updateAttr", new java.lang.Integer(18));
    _methods.put("updateMeth", new java.lang.Integer(19));
    _methods.put("setCreating", new java.lang.Integer(20));
    _methods.put("getTypeSpecErrors", new java.lang.Integer(21));
    _methods.put("getTypeBodyErrors", new java.lang.Integer(22));
    _methods.put("getHasTypeSpecErrors", new java.lang.Integer(23));
    _methods.put("getHasTypeBodyErrors", new java.lang.Integer(24));
    _methods.put("getXMLSchemaText", new java.lang.Integer(25));
    _methods.put("getSchemaName", new java.lang.Integer(26));
    _methods.put("setSchemaName", new java.lang.Integer(27));
    _methods.put("getObjectName", new java.lang.Integer(28));
    _methods.put("setObjectName", new java.lang.Integer(29));
    _methods.put("getSQLText", new java.lang.Integer(30));
    _methods.put("getDefinitionText", new java.lang.Integer(31));
    _methods.put("getDBName", new java.lang.Integer(32));
    _methods.put("getDBUsername", new java.lang.Integer(33));
    _methods.put("getDBVersion", new java.lang.Integer(34));
    _methods.put("compareDBVersionTo", new java.lang.Integer(35));
    _methods.put("getDBProductOption", new java.lang.Integer(36));
    _methods.put("setObjectList", new java.lang.Integer(37));
    _methods.put("isBatchUpdateMode", new java.lang.Integer(38));
    _methods.put("executeQuery", new java.lang.Integer(39));
    _methods.put("executeQueryWithBinds", new java.lang.Integer(40));
    _methods.put("doValidate", new java.lang.Integer(41));
    _methods.put("isOptionSupported", new java.lang.Integer(42));
    _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(43));
    _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(44));
    _methods.put("generateReport", new java.lang.Integer(45));
    _methods.put("setSession", new java.lang.Integer(46));
    _methods.put("getCORBASession", new java.lang.Integer(47));
    // init (48) and initialize (56) are separate operations from different interfaces: init
    // reports VboInitFailureException while initialize reports InitFailureException, so the two
    // names must keep distinct keys and cases.
    _methods.put("init", new java.lang.Integer(48));
    // reinit (49) and reinitialize (57) form the same kind of pair, split between the Vbo and
    // emSDK exception types.
    _methods.put("reinit", new java.lang.Integer(49));
    // updateDataSource (50) and commit (59), like removeFromDataSource (51) and remove (60), have
    // matching argument shapes but report different exception families, so a client calling one
    // gets only that family back.
    _methods.put("updateDataSource", new java.lang.Integer(50));
    _methods.put("removeFromDataSource", new java.lang.Integer(51));
    _methods.put("sameBaseObject", new java.lang.Integer(52));
    _methods.put("useSimpleDiff", new java.lang.Integer(53));
    _methods.put("getObjectMods", new java.lang.Integer(54));
    _methods.put("applyDiffs", new java.lang.Integer(55));
    _methods.put("initialize", new java.lang.Integer(56));
    _methods.put("reinitialize", new java.lang.Integer(57));
    _methods.put("revert", new java.lang.Integer(58));
    _methods.put("commit", new java.lang.Integer(59));
    _methods.put("remove", new java.lang.Integer(60));
    _methods.put("getRemoveWarning", new java.lang.Integer(61));
    _methods.put("isCreating", new java.lang.Integer(62));
    _methods.put("isModified", new java.lang.Integer(63));
    _methods.put("setName", new java.lang.Integer(64));
    _methods.put("getName", new java.lang.Integer(65));
    _methods.put("sameDataSourceObject", new java.lang.Integer(66));
    _methods.put("cleanUp", new java.lang.Integer(67));
  }

  /**
   * Every path either returns a reply stream obtained from rh or throws BAD_OPERATION; the ORB
   * sends the returned stream back to the caller. The arguments in in must be consumed in exactly
   * the order and types the client stub wrote them, because the stream carries no field names:
   * reading a short where a boolean was written would shift every later value and corrupt the
   * call.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(final java.lang.String method, final org.omg.CORBA.portable.InputStream in,
          final org.omg.CORBA.portable.ResponseHandler rh)
  {
    final org.omg.CORBA.portable.OutputStream out = null;
    // Yields null for any name not registered in the table, such as a misspelled or unsupported
    // operation.
    final java.lang.Integer __method = (java.lang.Integer) _methods.get(method);
    // BAD_OPERATION is a CORBA system exception, so it is thrown to the ORB rather than written as
    // a reply; minor code 0 and COMPLETED_MAYBE are what the caller receives with it.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Each case sits in its own braces so the repeated local names ($out, $ex, index, query) do
    // not clash, and no case falls through because each one ends in a return.
    switch (__method.intValue())
    {
      // VbosObjectType
      // VbosObjectType -- Schema Object Pragma settings
      case 0: // getDefPragmaWNDS
      {
        // Only the user exceptions declared for this operation are caught; any runtime exception
        // from the implementation leaves _invoke and is left to the ORB.
        try
        {
          final boolean $result = false;
          // Calls the subclass implementation before any reply exists, so if it throws, the catch
          // below can still produce an exception reply instead of a half-written normal one.
          final boolean $result1 = this.getDefPragmaWNDS();
          // createReply starts the normal reply; the result written after it is the whole reply
          // body, a single boolean.
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          $out.write_boolean($result1);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          // createExceptionReply starts a reply marked as a user exception, and the Helper writes
          // the exception's repository ID and fields so the client stub can rebuild and rethrow
          // the same exception type.
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 1: // setDefPragmaWNDS
      {
        try
        {
          // The single boolean argument is read before the call; a setter's reply carries no body,
          // only the fact that it completed.
          final boolean pragmaWNDS = in.read_boolean();
          this.setDefPragmaWNDS(pragmaWNDS);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 2: // getDefPragmaWNPS
      {
        try
        {
          final boolean $result = false;
          final boolean $result2 = this.getDefPragmaWNPS();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          $out.write_boolean($result2);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 3: // setDefPragmaWNPS
      {
        try
        {
          final boolean pragmaWNPS = in.read_boolean();
          this.setDefPragmaWNPS(pragmaWNPS);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 4: // getDefPragmaRNDS
      {
        try
        {
          final boolean $result = false;
          final boolean $result3 = this.getDefPragmaRNDS();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          $out.write_boolean($result3);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 5: // setDefPragmaRNDS
      {
        try
        {
          final boolean pragmaRNDS = in.read_boolean();
          this.setDefPragmaRNDS(pragmaRNDS);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 6: // getDefPragmaRNPS
      {
        try
        {
          final boolean $result = false;
          final boolean $result4 = this.getDefPragmaRNPS();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          $out.write_boolean($result4);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 7: // setDefPragmaRNPS
      {
        try
        {
          final boolean pragmaRNPS = in.read_boolean();
          this.setDefPragmaRNPS(pragmaRNPS);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      // VbosObjectType -- Type methods and attributes
      case 8: // getTypeBody
      {
        try
        {
          final java.lang.String $result = null;
          // The type body text is fetched only after dispatch; a VboInsufficientInitException from
          // it means nothing but the exception reply is sent.
          final java.lang.String $result5 = this.getTypeBody();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          // Strings go over the wire as IDL wstring (wide characters), and the client must read
          // them with read_wstring; IDL strings have no null value, so the implementation is
          // expected to return a non-null string.
          $out.write_wstring($result5);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 9: // setTypeBody
      {
        try
        {
          // The new body text arrives as a wide string and is handed to setTypeBody as read; the
          // reply is empty on success.
          final java.lang.String typeBody = in.read_wstring();
          this.setTypeBody(typeBody);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 10: // getTypeBodyHeading
      {
        try
        {
          final java.lang.String $result = null;
          // The heading is returned the same way as the full body in case 8, as one wide string.
          final java.lang.String $result6 = this.getTypeBodyHeading();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          $out.write_wstring($result6);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 11: // getAllAttrs
      {
        try
        {
          final oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr $result[] = null;
          final oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr[] $result7 = this.getAllAttrs();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          // The attribute array is written as an IDL sequence: its length first, then each
          // VbosOTAttr element, so an empty array produces a zero-length sequence rather than an
          // error.
          oracle.sysman.vbo.vbos.VbosObjectTypePackage.OTAttrSeqHelper.write($out, $result7);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 12: // getAllMeths
      {
        try
        {
          final oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth $result[] = null;
          final oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth[] $result8 = this.getAllMeths();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          // Methods use their own sequence helper with the same length-then-elements layout as
          // attributes in case 11.
          oracle.sysman.vbo.vbos.VbosObjectTypePackage.OTMethSeqHelper.write($out, $result8);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 13: // removeAttr
      {
        try
        {
          // The index is an IDL short, so only values from -32768 to 32767 can be sent; what an
          // out-of-range index does is decided by removeAttr, whose boolean result is sent back
          // unchanged.
          final short index = in.read_short();
          final boolean $result = false;
          final boolean $result9 = this.removeAttr(index);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          $out.write_boolean($result9);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 14: // removeMeth
      {
        try
        {
          // Mirrors case 13 for methods: a short index in, the boolean result of removeMeth out.
          final short index = in.read_short();
          final boolean $result = false;
          final boolean $result10 = this.removeMeth(index);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          $out.write_boolean($result10);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 15: // isAttrNameUnique
      {
        try
        {
          // The candidate name is read as a wide string and the uniqueness answer goes back as one
          // boolean.
          final java.lang.String attrName = in.read_wstring();
          final boolean $result = false;
          final boolean $result11 = this.isAttrNameUnique(attrName);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          $out.write_boolean($result11);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 16: // addNewAttr
      {
        try
        {
          // The whole attribute struct is read by its Helper before addNewAttr runs; the reply
          // reports only completion.
          final oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr attr = oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttrHelper.read(in);
          this.addNewAttr(attr);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 17: // addNewMeth
      {
        try
        {
          // The method struct is read by its own Helper, so the client must marshal a VbosOTMeth
          // here, not an attribute.
          final oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth meth = oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethHelper.read(in);
          this.addNewMeth(meth);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 18: // updateAttr
      {
        try
        {
          // The struct is read before the index because the client writes them in the declared
          // order (attr, index); reversing these two reads would misparse the request.
          final oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr attr = oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttrHelper.read(in);
          final short index = in.read_short();
          this.updateAttr(attr, index);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
        catch (final VboDataSourceUpdateException $ex)
        {
          // updateAttr, unlike the add and remove operations, can also fail with
          // VboDataSourceUpdateException, which gets its own exception reply so the client can
          // tell the two failures apart.
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 19: // updateMeth
      {
        try
        {
          // Same read order as case 18: the method struct first, then the short index.
          final oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth meth = oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethHelper.read(in);
          final short index = in.read_short();
          this.updateMeth(meth, index);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
        catch (final VboDataSourceUpdateException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 20: // setCreating
      {
        // No try here: setCreating declares no user exceptions, so the argument is read and the
        // call made directly.
        final boolean creating = in.read_boolean();
        this.setCreating(creating);
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        return $out;
      }

      case 21: // getTypeSpecErrors
      {
        try
        {
          final oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError $result[] = null;
          final oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[] $result12 = this.getTypeSpecErrors();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          // Spec errors are written as a sequence of VbosTypeError structs; an empty array becomes
          // a zero-length sequence.
          oracle.sysman.vbo.vbos.VbosObjectBasePackage.typeErrorSeqHelper.write($out, $result12);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 22: // getTypeBodyErrors
      {
        try
        {
          final oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError $result[] = null;
          final oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[] $result13 = this.getTypeBodyErrors();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          // Body errors use the same helper and layout as spec errors in case 21.
          oracle.sysman.vbo.vbos.VbosObjectBasePackage.typeErrorSeqHelper.write($out, $result13);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 23: // getHasTypeSpecErrors
      {
        try
        {
          final boolean $result = false;
          // Returns only a flag; a client that needs the details has to call getTypeSpecErrors
          // separately.
          final boolean $result14 = this.getHasTypeSpecErrors();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          $out.write_boolean($result14);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 24: // getHasTypeBodyErrors
      {
        try
        {
          final boolean $result = false;
          final boolean $result15 = this.getHasTypeBodyErrors();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          $out.write_boolean($result15);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      // VbosObjectBase
      case 25: // getXMLSchemaText
      {
        try
        {
          final java.lang.String $result = null;
          // getXMLSchemaText is the one operation in this table that can report
          // VboInsufficientInitException together with the database exceptions VdbSQLException and
          // VdbLostConnectionException; each is caught separately and written with its own Helper
          // so the client receives the exact type.
          final java.lang.String $result16 = this.getXMLSchemaText();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          $out.write_wstring($result16);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
        catch (final VdbSQLException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VdbSQLExceptionHelper.write($out, $ex);
          return $out;
        }
        catch (final VdbLostConnectionException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      // VbosSchemaObject
      // VbosSchemaObject -- Schema Object properties
      case 26: // getSchemaName
      {
        // The schema and object name accessors declare no user exceptions, so they run without a
        // try block.
        final java.lang.String $result = null;
        final java.lang.String $result17 = this.getSchemaName();
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        $out.write_wstring($result17);
        return $out;
      }

      case 27: // setSchemaName
      {
        // The schema name is read as a wide string; the reply has no body.
        final java.lang.String schemaName = in.read_wstring();
        this.setSchemaName(schemaName);
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        return $out;
      }

      case 28: // getObjectName
      {
        final java.lang.String $result = null;
        final java.lang.String $result18 = this.getObjectName();
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        $out.write_wstring($result18);
        return $out;
      }

      case 29: // setObjectName
      {
        final java.lang.String objectName = in.read_wstring();
        // Same pattern as setSchemaName: one wide string in, empty reply out.
        this.setObjectName(objectName);
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        return $out;
      }

      // VbosSchemaObject -- Schema Object methods
      case 30: // getSQLText
      {
        try
        {
          final java.lang.String $result = null;
          // Unlike the name accessors, the SQL text can fail with VboInsufficientInitException,
          // which is sent back as an exception reply.
          final java.lang.String $result19 = this.getSQLText();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          $out.write_wstring($result19);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 31: // getDefinitionText
      {
        try
        {
          final java.lang.String $result = null;
          final java.lang.String $result20 = this.getDefinitionText();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          $out.write_wstring($result20);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      // VboDBObject
      // VboDBObject -- Database Information properties
      case 32: // getDBName
      {
        final java.lang.String $result = null;
        // getDBName and getDBUsername declare no exceptions and reply with one wide string each.
        final java.lang.String $result21 = this.getDBName();
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        $out.write_wstring($result21);
        return $out;
      }

      case 33: // getDBUsername
      {
        final java.lang.String $result = null;
        final java.lang.String $result22 = this.getDBUsername();
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        $out.write_wstring($result22);
        return $out;
      }

      case 34: // getDBVersion
      {
        try
        {
          final java.lang.String $result = null;
          // getDBVersion declares the database exceptions VdbSQLException and
          // VdbLostConnectionException, each passed back as its own exception reply.
          final java.lang.String $result23 = this.getDBVersion();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          $out.write_wstring($result23);
          return $out;
        }
        catch (final VdbSQLException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VdbSQLExceptionHelper.write($out, $ex);
          return $out;
        }
        catch (final VdbLostConnectionException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 35: // compareDBVersionTo
      {
        try
        {
          final java.lang.String otherVersion = in.read_wstring();
          final int $result = 0;
          final int $result24 = this.compareDBVersionTo(otherVersion);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          // The Java int result is sent as an IDL long, which is 32 bits, so the full int range
          // survives; the sign and meaning of the comparison come from compareDBVersionTo.
          $out.write_long($result24);
          return $out;
        }
        catch (final VdbSQLException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VdbSQLExceptionHelper.write($out, $ex);
          return $out;
        }
        catch (final VdbLostConnectionException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 36: // getDBProductOption
      {
        try
        {
          final java.lang.String option = in.read_wstring();
          final boolean $result = false;
          // The option name is read as a wide string and the answer is one boolean; database
          // failures come back as one of the two Vdb exception replies.
          final boolean $result25 = this.getDBProductOption(option);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          $out.write_boolean($result25);
          return $out;
        }
        catch (final VdbSQLException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VdbSQLExceptionHelper.write($out, $ex);
          return $out;
        }
        catch (final VdbLostConnectionException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 37: // setObjectList
      {
        // The object list arrives as a sequence of strings: the helper reads the length and then
        // each element into a new array.
        final java.lang.String[] objectListString = oracle.sysman.vbo.stringSeqHelper.read(in);
        this.setObjectList(objectListString);
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        return $out;
      }

      case 38: // isBatchUpdateMode
      {
        final boolean $result = false;
        // No arguments and no exceptions; the batch-mode flag is sent back as one boolean.
        final boolean $result26 = this.isBatchUpdateMode();
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        $out.write_boolean($result26);
        return $out;
      }

      case 39: // executeQuery
      {
        try
        {
          final java.lang.String query = in.read_wstring();
          final java.lang.String $result[][] = null;
          // The query result is a two-dimensional String array written as a nested sequence by
          // VdbStringResultSetHelper: the outer length, then each inner array with its own length,
          // so inner arrays may differ in length.
          final java.lang.String $result27[][] = this.executeQuery(query);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          oracle.sysman.vdb.VdbStringResultSetHelper.write($out, $result27);
          return $out;
        }
        catch (final VdbSQLException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VdbSQLExceptionHelper.write($out, $ex);
          return $out;
        }
        catch (final VdbLostConnectionException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 40: // executeQueryWithBinds
      {
        try
        {
          final java.lang.String query = in.read_wstring();
          // The bind values follow the query text in the stream and are read as a sequence through
          // VdbParamListHelper; how they are applied to the query is up to executeQueryWithBinds.
          final java.lang.String binds[] = oracle.sysman.vdb.VdbParamListHelper.read(in);
          final java.lang.String $result[][] = null;
          final java.lang.String $result28[][] = this.executeQueryWithBinds(query, binds);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          oracle.sysman.vdb.VdbStringResultSetHelper.write($out, $result28);
          return $out;
        }
        catch (final VdbSQLException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VdbSQLExceptionHelper.write($out, $ex);
          return $out;
        }
        catch (final VdbLostConnectionException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 41: // doValidate
      {
        try
        {
          // doValidate takes no arguments; a failed validation comes back as VboValidateException
          // in an exception reply, a pass as an empty reply.
          this.doValidate();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final VboValidateException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboValidateExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      // VboObject
      case 42: // isOptionSupported
      {
        try
        {
          // The feature code is an IDL short; the check may fail with either database exception,
          // each sent as its own exception reply.
          final short feature = in.read_short();
          final boolean $result = false;
          final boolean $result29 = this.isOptionSupported(feature);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          $out.write_boolean($result29);
          return $out;
        }
        catch (final VdbSQLException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VdbSQLExceptionHelper.write($out, $ex);
          return $out;
        }
        catch (final VdbLostConnectionException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VdbLostConnectionExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 43: // userHasSYSDBAPrivilege
      {
        final int $result = 0;
        // The privilege check returns an int, sent as a 32-bit IDL long; no exceptions are
        // declared.
        final int $result30 = this.userHasSYSDBAPrivilege();
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        $out.write_long($result30);
        return $out;
      }

      case 44: // hasAdditionalDbappsPrivs
      {
        final boolean $result = false;
        // Returns a plain boolean with no declared exceptions, so the call runs without a try
        // block.
        final boolean $result31 = this.hasAdditionalDbappsPrivs();
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        $out.write_boolean($result31);
        return $out;
      }

      case 45: // generateReport
      {
        try
        {
          // The three in-parameters are read in declared order: format and style as 32-bit IDL
          // longs, then the CSS override as a wide string.
          final int reportFormat = in.read_long();
          final int reportStyle = in.read_long();
          final java.lang.String cssOverride = in.read_wstring();
          // errCode is an out parameter: the holder starts at 0 and generateReport may set its
          // value. After the returned string, errCode.value is written as a long, so the client
          // reads the report first and the code second; if the implementation never sets it, the
          // client receives 0.
          final org.omg.CORBA.IntHolder errCode = new org.omg.CORBA.IntHolder();
          final java.lang.String $result = null;
          final java.lang.String $result32 = this.generateReport(reportFormat, reportStyle, cssOverride, errCode);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          $out.write_wstring($result32);
          $out.write_long(errCode.value);
          return $out;
        }
        catch (final VboInitFailureException $ex)
        {
          // When VboInitFailureException is thrown, no normal reply has been created, so neither
          // the report text nor the error code reaches the client.
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInitFailureExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 46: // setSession
      {
        // Two object references are read in order, the server then the session, each through its
        // Helper, and handed to setSession; nothing is returned.
        final oracle.sysman.vbo.VboServer VboServerObject = oracle.sysman.vbo.VboServerHelper.read(in);
        final oracle.sysman.vdb.VdbCORBASession corbaSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
        this.setSession(VboServerObject, corbaSession);
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        return $out;
      }

      case 47: // getCORBASession
      {
        try
        {
          final oracle.sysman.vdb.VdbCORBASession $result = null;
          final oracle.sysman.vdb.VdbCORBASession $result33 = this.getCORBASession();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          // The session is written back through its Helper as an object reference rather than by
          // value.
          oracle.sysman.vdb.VdbCORBASessionHelper.write($out, $result33);
          return $out;
        }
        catch (final SessionNotFoundException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          // SessionNotFoundException is the only declared failure, and its Helper writes it as an
          // exception reply like the others.
          oracle.sysman.vbo.SessionNotFoundExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 48: // init
      {
        try
        {
          // limitRows is read as a 32-bit IDL long and passed to init, the VboObject initializer,
          // which is distinct from initialize in case 56.
          final int limitRows = in.read_long();
          this.init(limitRows);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final VboInitFailureException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInitFailureExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 49: // reinit
      {
        try
        {
          // reinit takes no arguments and can fail only with the declared VboInitFailureException.
          this.reinit();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final VboInitFailureException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInitFailureExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 50: // updateDataSource
      {
        try
        {
          // The validate flag is passed through unchanged; updateDataSource can fail in three
          // declared ways, each written with its own Helper.
          final boolean validate = in.read_boolean();
          this.updateDataSource(validate);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final VboValidateException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboValidateExceptionHelper.write($out, $ex);
          return $out;
        }
        catch (final VboDataSourceUpdateException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write($out, $ex);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 51: // removeFromDataSource
      {
        try
        {
          // removeFromDataSource takes no arguments; its only declared failure is
          // VboDataSourceUpdateException.
          this.removeFromDataSource();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final VboDataSourceUpdateException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboDataSourceUpdateExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 52: // sameBaseObject
      {
        // Reads another VboObject reference for comparison; the boolean answer is the only reply
        // content.
        final oracle.sysman.vbo.VboObject virtualObj = oracle.sysman.vbo.VboObjectHelper.read(in);
        final boolean $result = false;
        final boolean $result34 = this.sameBaseObject(virtualObj);
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        $out.write_boolean($result34);
        return $out;
      }

      case 53: // useSimpleDiff
      {
        // The single boolean is handed to useSimpleDiff; there are no declared exceptions and the
        // reply is empty.
        final boolean simpleObj = in.read_boolean();
        this.useSimpleDiff(simpleObj);
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        return $out;
      }

      case 54: // getObjectMods
      {
        final byte $result[] = null;
        // The modifications are returned as raw bytes and written as an octet sequence: the
        // length, then the bytes unchanged.
        final byte[] $result35 = this.getObjectMods();
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write($out, $result35);
        return $out;
      }

      case 55: // applyDiffs
      {
        try
        {
          // The diff bytes arrive through the same octet-sequence helper that writes
          // getObjectMods' result, and the bytes applyDiffs returns go back in that same format.
          final byte diffs[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
          final byte $result[] = null;
          final byte[] $result36 = this.applyDiffs(diffs);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write($out, $result36);
          return $out;
        }
        catch (final VboInsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          VboInsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      // ServerObject
      case 56: // initialize
      {
        try
        {
          // ServerObject-level initializer with the same argument shape as init in case 48, but
          // its failures are reported as InitFailureException from the emSDK package.
          final int limitRows = in.read_long();
          this.initialize(limitRows);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final InitFailureException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          InitFailureExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 57: // reinitialize
      {
        try
        {
          // reinitialize, like reinit in case 49, takes no arguments, but reports the emSDK
          // InitFailureException.
          this.reinitialize();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final InitFailureException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          InitFailureExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 58: // revert
      {
        // revert declares no exceptions, so a failure inside it is never turned into a user
        // exception reply.
        this.revert();
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        return $out;
      }

      case 59: // commit
      {
        try
        {
          // commit has the same argument as updateDataSource in case 50 but reports the emSDK
          // types ValidateException, DataSourceUpdateException and InsufficientInitException, so
          // the client sees whichever type this case writes.
          final boolean validate = in.read_boolean();
          this.commit(validate);
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final ValidateException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          ValidateExceptionHelper.write($out, $ex);
          return $out;
        }
        catch (final DataSourceUpdateException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          DataSourceUpdateExceptionHelper.write($out, $ex);
          return $out;
        }
        catch (final InsufficientInitException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          InsufficientInitExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 60: // remove
      {
        try
        {
          // remove takes no arguments; a DataSourceUpdateException becomes an exception reply and
          // success an empty one.
          this.remove();
          final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
          return $out;
        }
        catch (final DataSourceUpdateException $ex)
        {
          final org.omg.CORBA.portable.OutputStream $out = rh.createExceptionReply();
          DataSourceUpdateExceptionHelper.write($out, $ex);
          return $out;
        }
      }

      case 61: // getRemoveWarning
      {
        final java.lang.String $result = null;
        // The removal warning text goes back as a wide string with no declared exceptions.
        final java.lang.String $result37 = this.getRemoveWarning();
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        $out.write_wstring($result37);
        return $out;
      }

      case 62: // isCreating
      {
        final boolean $result = false;
        // isCreating and isModified each reply with one boolean and declare no exceptions.
        final boolean $result38 = this.isCreating();
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        $out.write_boolean($result38);
        return $out;
      }

      case 63: // isModified
      {
        final boolean $result = false;
        final boolean $result39 = this.isModified();
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        $out.write_boolean($result39);
        return $out;
      }

      case 64: // setName
      {
        // The new name is read as a wide string and given to setName; the reply is empty.
        final java.lang.String name = in.read_wstring();
        this.setName(name);
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        return $out;
      }

      case 65: // getName
      {
        final java.lang.String $result = null;
        final java.lang.String $result40 = this.getName();
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        $out.write_wstring($result40);
        return $out;
      }

      case 66: // sameDataSourceObject
      {
        // Reads a ServerObject reference; sameDataSourceObject decides the comparison and its
        // boolean is the reply.
        final oracle.sysman.emSDK.adminObj.server.ServerObject ServerObject = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
        final boolean $result = false;
        final boolean $result41 = this.sameDataSourceObject(ServerObject);
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        $out.write_boolean($result41);
        return $out;
      }

      case 67: // cleanUp
      {
        // cleanUp takes no arguments and declares no exceptions; the reply is sent once it
        // returns.
        this.cleanUp();
        final org.omg.CORBA.portable.OutputStream $out = rh.createReply();
        return $out;
      }

      // Not reached while every table value has a case, which holds for 0 to 67; it is hit only if
      // _methods gains a value without a matching case.
      default:
        throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    } // switch
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosObjectType:1.0",
          "IDL:oracle/sysman/vbo/vbos/VbosObjectBase:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
          "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
          "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Returns the repository IDs of this interface and the five interfaces above it, most derived
   * first, which is what the ORB compares against when asked whether the object supports a given
   * type. The static array is cloned so a caller that changes the returned array cannot alter what
   * later calls report.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

} // class _VbosObjectTypeImplBase
