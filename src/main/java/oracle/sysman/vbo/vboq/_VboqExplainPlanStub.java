/*
 * Client-side proxy that forwards each operation of the explain-plan interface to a remote object
 * over CORBA and gives back the decoded reply. Each method follows the same steps. It opens a
 * request with `_request`, writes its arguments in a fixed order, and sends them with `_invoke`.
 * It then reads the result from the reply stream, and in a `finally` block it returns that stream
 * with `_releaseReply`. User exceptions come back as `ApplicationException`. Their repository ID
 * picks a helper that rebuilds the typed exception, and an unknown ID becomes `MARSHAL`. A
 * `RemarshalException` makes the method call itself again with the same arguments. The only state
 * is the delegate inherited from `ObjectImpl`, plus one static ORB that Java serialization uses to
 * turn the reference into a string and back.
 */
package oracle.sysman.vbo.vboq;

import org.omg.CORBA.ORB;

/**
 * Holds no per-call fields. Every remote call goes through the delegate kept by `ObjectImpl`,
 * which `readObject` installs after deserialization. The operations come from four interfaces,
 * grouped in the order listed in `__ids`.
 */
public class _VboqExplainPlanStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.vboq.VboqExplainPlan
{
  
  //interface oracle.sysman.emSDK.adminObj.server.ServerObject operations
  
  /**
   * <p>Revert the object to the last committed configuration.</p>
   */
  public void revert()
  {
     // Starts as null so the `finally` block can pass on whatever reply stream was obtained. It
     // stays null if `_request` or `_invoke` throws before any reply arrives.
     org.omg.CORBA.portable.InputStream _input = null;
     try {
       // The `true` flag asks for a response, so the call waits for the server instead of going
       // one-way. The operation name string must match the server's operation name exactly, or the
       // call is not dispatched.
       org.omg.CORBA.portable.OutputStream _output = _request("revert", true);
       // `revert` has no arguments, so the request is sent as soon as it is created. `_invoke`
       // returns the reply stream, or throws `ApplicationException` for a user exception or
       // `RemarshalException` when the ORB wants the request sent again.
       _input = _invoke(_output);
       return;
     } catch(org.omg.CORBA.portable.ApplicationException _exception) {
         // `revert` declares no user exceptions, so the reply stream is only kept here so that
         // `finally` can release it.
         _input = _exception.getInputStream();
         String _exception_id = _exception.getId();
         // Any application exception ID, whatever it is, becomes a CORBA `MARSHAL` system
         // exception whose message is that ID. The caller therefore sees an unchecked exception
         // instead of a typed one.
         throw new org.omg.CORBA.MARSHAL(_exception_id);
       } catch(org.omg.CORBA.portable.RemarshalException _exception) {
           // The request is rebuilt from scratch by calling the method again. Each
           // `RemarshalException` costs one more complete round trip, and the nested call does its
           // own release.
           revert();
           return;
         } finally {
            // Runs after a normal return, a thrown exception and a retry alike, so each reply
            // stream this frame received goes back to the ORB exactly once.
            _releaseReply(_input);
       }
    }
    
    
    /**
     * <p>commit the object</p>
     */
    public void commit(final boolean wait_for_completion)
    throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
    {
       // Same reply-tracking variable as in `revert`. The `finally` below depends on it being
       // assigned before any branch can throw.
       org.omg.CORBA.portable.InputStream _input = null;
       try {
         org.omg.CORBA.portable.OutputStream _output = _request("commit", true);
         // The boolean is the only argument and is written right after the request header. The
         // server reads it in that same position, so any argument added later must follow this
         // same order on both sides.
         _output.write_boolean(wait_for_completion);
         _input = _invoke(_output);
         return;
       } catch(org.omg.CORBA.portable.ApplicationException _exception) {
           // This stream is positioned at the encoded user exception. The helper `read` calls
           // below decode the exception's fields from it.
           _input = _exception.getInputStream();
           String _exception_id = _exception.getId();
           // Repository IDs are compared as exact strings, in this order. A match on the validate,
           // data-source-update or insufficient-init ID rebuilds and throws that checked
           // exception. Any other ID falls through to `MARSHAL`.
           if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
             throw oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.read(_input);
           else 
             if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
               throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read(_input);
             else 
               if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
                 throw oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.read(_input);
               else 
                 throw new org.omg.CORBA.MARSHAL(_exception_id);
         } catch(org.omg.CORBA.portable.RemarshalException _exception) {
             // The retry sends the same `wait_for_completion` value, so the server sees the same
             // request again.
             commit(wait_for_completion);
             return;
           } finally {
              _releaseReply(_input);
         }
      }
      
      
      /**
       * <p>Remove the object from the data source</p>
       */
      public void remove()
      throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
      {
         // Pattern as in `commit`, with no arguments and a single declared user exception.
         org.omg.CORBA.portable.InputStream _input = null;
         try {
           org.omg.CORBA.portable.OutputStream _output = _request("remove", true);
           _input = _invoke(_output);
           return;
         } catch(org.omg.CORBA.portable.ApplicationException _exception) {
             // The stream holds the encoded `DataSourceUpdateException` body when the ID below
             // matches. Otherwise it is only released.
             _input = _exception.getInputStream();
             String _exception_id = _exception.getId();
             // Only the data-source-update ID gives a typed exception here. Any other ID,
             // including the ones `commit` knows, ends as `MARSHAL`.
             if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
               throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read(_input);
             else 
               throw new org.omg.CORBA.MARSHAL(_exception_id);
           } catch(org.omg.CORBA.portable.RemarshalException _exception) {
               // Remarshaling repeats the removal request in full. The nested call handles its own
               // reply and exceptions.
               remove();
               return;
             } finally {
                _releaseReply(_input);
           }
        }
        
        
        /**
         * <p>Return a warning to show before removing the object.</p>
         */
        public String getRemoveWarning()
        {
           // Query with no arguments. The reply carries a single wide string.
           org.omg.CORBA.portable.InputStream _input = null;
           try {
             org.omg.CORBA.portable.OutputStream _output = _request("getRemoveWarning", true);
             _input = _invoke(_output);
             // `read_wstring` matches a wide string written by the server. The value is read
             // before `finally` runs, so releasing the stream afterwards cannot change the
             // returned string.
             return _input.read_wstring();
           } catch(org.omg.CORBA.portable.ApplicationException _exception) {
               _input = _exception.getInputStream();
               String _exception_id = _exception.getId();
               // No user exceptions are declared, so every application exception ID becomes
               // `MARSHAL`.
               throw new org.omg.CORBA.MARSHAL(_exception_id);
             } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                 // Returns whatever the repeated call returns, including any exception it throws.
                 return getRemoveWarning();
               } finally {
                  _releaseReply(_input);
             }
          }
          
          
          /**
           * <p>True if this object is newly created.</p>
           */
          public boolean isCreating()
          {
             org.omg.CORBA.portable.InputStream _input = null;
             try {
               org.omg.CORBA.portable.OutputStream _output = _request("isCreating", true);
               _input = _invoke(_output);
               // The reply body is one boolean. `read_boolean` decodes it directly, so nothing
               // else may be added to the reply without changing this read.
               return _input.read_boolean();
             } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                 _input = _exception.getInputStream();
                 String _exception_id = _exception.getId();
                 // An unexpected user exception is turned into `MARSHAL` instead of a checked
                 // exception.
                 throw new org.omg.CORBA.MARSHAL(_exception_id);
               } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                   // The retried query may return a different answer if the server state changed
                   // between the two attempts.
                   return isCreating();
                 } finally {
                    _releaseReply(_input);
               }
            }
            
            
            /**
             * <p>returns true if the object has been modified but has not been committed.</p>
             */
            public boolean isModified()
            {
               org.omg.CORBA.portable.InputStream _input = null;
               try {
                 org.omg.CORBA.portable.OutputStream _output = _request("isModified", true);
                 _input = _invoke(_output);
                 // Reads the single boolean in the reply. It must be read before `finally`
                 // releases the stream.
                 return _input.read_boolean();
               } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                   _input = _exception.getInputStream();
                   String _exception_id = _exception.getId();
                   throw new org.omg.CORBA.MARSHAL(_exception_id);
                 } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                     // The retry asks the server again and returns its newest answer.
                     return isModified();
                   } finally {
                      _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>set the name of the object</p>
               */
              public void setName(final String name)
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("setName", true);
                   // The name goes out as a wide string, the one argument of this request. It is
                   // sent as given, with no checks on the client side.
                   _output.write_wstring(name);
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Sends the same name again on remarshal, then returns with nothing to
                       // report.
                       setName(name);
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>Return the name of the object</p>
               */
              public String getName()
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("getName", true);
                   _input = _invoke(_output);
                   // Decodes the wide string the server wrote as its reply. It pairs with
                   // `setName`'s `write_wstring` encoding.
                   return _input.read_wstring();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // A repeated call gives the name the server holds at the time of the retry.
                       return getName();
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>Indicate if the specified object is the same as this one</p>
               */
              public boolean sameDataSourceObject(final oracle.sysman.emSDK.adminObj.server.ServerObject obj)
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("sameDataSourceObject", true);
                   // `ServerObjectHelper` writes `obj` in the encoding it defines for that
                   // interface type. The server compares it and answers with one boolean.
                   oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(_output,obj);
                   _input = _invoke(_output);
                   // The boolean comes from the server's comparison. The stub does no comparison
                   // of its own.
                   return _input.read_boolean();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // The retry marshals the same `obj` again into a new request.
                       return sameDataSourceObject(obj);
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>Free the resources taken up by this object on the server side</p>
               */
              public void cleanUp()
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("cleanUp", true);
                   // No arguments and no result. The call returns once the server has acknowledged
                   // it.
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // A remarshal sends the release request again, so the server gets it one
                       // more time.
                       cleanUp();
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              //interface oracle.sysman.vbo.VboObject operations
              
              /**
               * <p>Initialize the server object as part of the initialization process.</p>
               */
              public void initialize(final int login_info_id)
              throws oracle.sysman.emSDK.adminObj.server.InitFailureException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("initialize", true);
                   // `write_long` writes the Java int as a 32-bit IDL long, so any int value,
                   // negative ones too, arrives unchanged. For example, 42 is sent as four bytes
                   // holding 42.
                   _output.write_long(login_info_id);
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     // Only the init-failure ID becomes a typed `InitFailureException`, rebuilt
                     // from the reply stream. Other IDs become `MARSHAL`.
                     if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
                       throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read(_input);
                     else 
                       throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // The same `login_info_id` is sent again in a new request.
                       initialize(login_info_id);
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>Reinitialize the server object.</p>
               */
              public void reinitialize()
              throws oracle.sysman.emSDK.adminObj.server.InitFailureException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   // No arguments are sent. The server decides how to reinitialise from its own
                   // state.
                   org.omg.CORBA.portable.OutputStream _output = _request("reinitialize", true);
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     // Same mapping as in `initialize`. An init failure comes back as a typed
                     // exception, anything else as `MARSHAL`.
                     if (_exception_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
                       throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read(_input);
                     else 
                       throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Repeats the reinitialise request once for each remarshal signal.
                       reinitialize();
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>check this object against the data source to see if it is the same.</p>
               */
              public boolean sameBaseObject(final oracle.sysman.vbo.VboObject obj)
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("sameBaseObject", true);
                   // `VboObjectHelper` writes `obj` as that interface's type. The server compares
                   // it and returns one boolean.
                   oracle.sysman.vbo.VboObjectHelper.write(_output,obj);
                   _input = _invoke(_output);
                   // The boolean is read straight from the reply. Nothing else follows it in the
                   // stream.
                   return _input.read_boolean();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Resends the same reference on remarshal.
                       return sameBaseObject(obj);
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * Sends one boolean flag to the server and returns nothing. No user exceptions are
               * declared, so any application exception ID becomes `MARSHAL`.
               */
              public void useSimpleDiff(final boolean doit)
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("useSimpleDiff", true);
                   // The flag is the only value in the request body.
                   _output.write_boolean(doit);
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // The same flag value is sent again on retry.
                       useSimpleDiff(doit);
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * Asks the server for a byte sequence and gives it back as a Java `byte[]`. No
               * arguments are sent.
               */
              public byte[] getObjectMods()
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("getObjectMods", true);
                   _input = _invoke(_output);
                   // `byteArrayHelper` decodes the whole sequence from the reply. The stub does
                   // not look at its content.
                   return oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // The bytes from a retried call are returned as they are.
                       return getObjectMods();
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * Sends one byte sequence and gets another back. If the server raises the
               * insufficient-init ID, it comes back as a typed `VboInsufficientInitException`.
               */
              public byte[] applyDiffs(final byte[] diffs)
              throws oracle.sysman.vbo.VboInsufficientInitException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("applyDiffs", true);
                   // The same helper encodes `diffs` for the request and decodes the reply, so
                   // both directions use one sequence format.
                   oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_output,diffs);
                   _input = _invoke(_output);
                   return oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     // Only the insufficient-init ID is mapped. Every other ID becomes `MARSHAL`.
                     if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                       throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                     else 
                       throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // The same `diffs` array is marshaled again on retry.
                       return applyDiffs(diffs);
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              //interface oracle.sysman.vbo.VboDBObject operations
              
              /**
               * <p>set the server and the CORBA session used by this object</p>
               */
              public void setSession(final oracle.sysman.vbo.VboServer auth, final oracle.sysman.vdb.VdbCORBASession session)
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("setSession", true);
                   // `auth` is written before `session`. The server reads them in that order, so
                   // swapping these two lines would make it decode each value as the wrong type.
                   oracle.sysman.vbo.VboServerHelper.write(_output,auth);
                   // The session follows the server argument in the same request body.
                   oracle.sysman.vdb.VdbCORBASessionHelper.write(_output,session);
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Both arguments are resent, in the same order.
                       setSession(auth,session);
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>read only access to the reference to the corba session.</p>
               */
              public oracle.sysman.vdb.VdbCORBASession getCORBASession()
              throws oracle.sysman.vbo.SessionNotFoundException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("getCORBASession", true);
                   _input = _invoke(_output);
                   // `VdbCORBASessionHelper` decodes the returned session from the reply stream.
                   return oracle.sysman.vdb.VdbCORBASessionHelper.read(_input);
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     // A session-not-found ID is rebuilt as `SessionNotFoundException`. Other IDs
                     // become `MARSHAL`.
                     if (_exception_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
                       throw oracle.sysman.vbo.SessionNotFoundExceptionHelper.read(_input);
                     else 
                       throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // The repeated call returns the session the server reports at that moment.
                       return getCORBASession();
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>initialize the server side of the object.</p>
               */
              public void init(final int ref_id)
              throws oracle.sysman.vbo.VboInitFailureException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("init", true);
                   // `ref_id` is written as a 32-bit IDL long, the only argument.
                   _output.write_long(ref_id);
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     // This group uses the `Vbo` init-failure ID, not the `ServerObject` one that
                     // `initialize` checks. Mixing them up would turn real failures into
                     // `MARSHAL`.
                     if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                       throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
                     else 
                       throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Resends `ref_id` unchanged.
                       init(ref_id);
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>Reinitialize the object</p>
               */
              public void reinit()
              throws oracle.sysman.vbo.VboInitFailureException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("reinit", true);
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     // Checks the same `Vbo` init-failure ID as `init`.
                     if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                       throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
                     else 
                       throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Repeats the reinit request on remarshal.
                       reinit();
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>Updates the datasource with the object.</p>
               */
              public void updateDataSource(final boolean wait_for_completion)
              throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("updateDataSource", true);
                   // The wait flag is the only argument, written as a boolean.
                   _output.write_boolean(wait_for_completion);
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     // Three IDs are checked in turn: validate, data-source update and
                     // insufficient init. All are in the `vbo` group, unlike the `commit` IDs of
                     // the same kind. Any other ID becomes `MARSHAL`.
                     if (_exception_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
                       throw oracle.sysman.vbo.VboValidateExceptionHelper.read(_input);
                     else 
                       if (_exception_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
                         throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
                       else 
                         if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                           throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                         else 
                           throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Resends the same wait flag.
                       updateDataSource(wait_for_completion);
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>Request that the server object remove itself from its data source.</p>
               */
              public void removeFromDataSource()
              throws oracle.sysman.vbo.VboDataSourceUpdateException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("removeFromDataSource", true);
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     // Only the `vbo` data-source-update ID is mapped to a typed exception.
                     if (_exception_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
                       throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
                     else 
                       throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // The removal request is sent again in full.
                       removeFromDataSource();
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              //interface oracle.sysman.vbo.vboq.VboqExplainPlan operations
              
              /**
               * <p>Backend initialization</p>
               */
              public void initBackend(final String vdbCBase, final String vdbPBase, final String SQL_STMT, final String definitionText, final String sql_stmt_table_owner)
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("initBackend", true);
                   // The five strings are written as wide strings in parameter order. The server
                   // reads them positionally, so the order of these writes must not change.
                   _output.write_wstring(vdbCBase);
                   _output.write_wstring(vdbPBase);
                   _output.write_wstring(SQL_STMT);
                   _output.write_wstring(definitionText);
                   // The last string written is the table owner. The request is complete once it
                   // is written.
                   _output.write_wstring(sql_stmt_table_owner);
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     // No user exceptions are declared, so any application exception becomes
                     // `MARSHAL`.
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // All five strings are sent again, in the same order.
                       initBackend(vdbCBase,vdbPBase,SQL_STMT,definitionText,sql_stmt_table_owner);
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>name of the plantable to be used</p>
               */
              public void setPlanTable(final String plantable)
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("setPlanTable", true);
                   // The table name is sent as one wide string.
                   _output.write_wstring(plantable);
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Resends the same name.
                       setPlanTable(plantable);
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>get the name of the plantable to be used</p>
               */
              public String getPlanTable()
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("getPlanTable", true);
                   _input = _invoke(_output);
                   // Reads the table name from the reply as a wide string.
                   return _input.read_wstring();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // The retry returns the server's current value.
                       return getPlanTable();
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>Set the current SQL statement</p>
               */
              public void setCurrentSQL(final String sql_stmt)
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("setCurrentSQL", true);
                   // The statement text is sent as one wide string, exactly as passed.
                   _output.write_wstring(sql_stmt);
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Sends the same statement text again on remarshal.
                       setCurrentSQL(sql_stmt);
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>get the current SQL statements</p>
               */
              public String getCurrentSQL()
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("getCurrentSQL", true);
                   _input = _invoke(_output);
                   // Reads the statement text from the reply as a wide string.
                   return _input.read_wstring();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // The retry gives the value held on the server at that time.
                       return getCurrentSQL();
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>set the format in which the explain plan should be displayed.</p>
               */
              public void setPlanDisplayFormat(final int displayFormat)
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("setPlanDisplayFormat", true);
                   // The format code is sent as a 32-bit int with no range check here. The server
                   // decides what each value means.
                   _output.write_long(displayFormat);
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Resends the same format code.
                       setPlanDisplayFormat(displayFormat);
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>get the format in which the explain plan should be displayed.</p>
               */
              public int getPlanDisplayFormat()
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("getPlanDisplayFormat", true);
                   _input = _invoke(_output);
                   // `read_long` decodes the 32-bit format code the server wrote.
                   return _input.read_long();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Returns the code from the repeated call.
                       return getPlanDisplayFormat();
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>Automatically create the plantable if it does not exist.</p>
               */
              public void setAutoCreatePlanTable(final boolean autoCreate)
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("setAutoCreatePlanTable", true);
                   // The flag is the only value in the request body.
                   _output.write_boolean(autoCreate);
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Sends the same flag again.
                       setAutoCreatePlanTable(autoCreate);
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>get flag that decides whether to automatically create the plantable or not.</p>
               */
              public boolean getAutoCreatePlanTable()
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("getAutoCreatePlanTable", true);
                   _input = _invoke(_output);
                   // The reply body is a single boolean.
                   return _input.read_boolean();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Returns the flag from the repeated call.
                       return getAutoCreatePlanTable();
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * Sends a version string to the server as a wide string and returns nothing. Any
               * application exception becomes `MARSHAL`.
               */
              public void setusedDBVersion(final String usedDBVersion)
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("setusedDBVersion", true);
                   _output.write_wstring(usedDBVersion);
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Resends the same version string.
                       setusedDBVersion(usedDBVersion);
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * Asks the server for the version string stored through `setusedDBVersion` and reads
               * it as a wide string.
               */
              public String getusedDBVersion()
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("getusedDBVersion", true);
                   _input = _invoke(_output);
                   return _input.read_wstring();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Returns the value from the repeated call.
                       return getusedDBVersion();
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * Sends two identifier strings and gets a two-dimensional string array back. A fetch
               * failure reported by the server is thrown as `VboqFetchException`.
               */
              public String[][] fetchExplainPlanData(final String query_id, final String stmt_id)
              throws oracle.sysman.vbo.vboq.VboqFetchException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("fetchExplainPlanData", true);
                   // `query_id` is written before `stmt_id`. The server reads them in that order.
                   _output.write_wstring(query_id);
                   _output.write_wstring(stmt_id);
                   _input = _invoke(_output);
                   // `string2DSeqHelper` decodes the nested sequence into `String[][]`. The stub
                   // passes it on without checking its shape.
                   return oracle.sysman.vbo.vboq.VboqExplainPlanPackage.string2DSeqHelper.read(_input);
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     // The fetch-failure ID gives the typed exception. Any other ID becomes
                     // `MARSHAL`.
                     if (_exception_id.equals("IDL:oracle/sysman/vbo/vboq/VboqFetchException:1.0"))
                       throw oracle.sysman.vbo.vboq.VboqFetchExceptionHelper.read(_input);
                     else 
                       throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Both identifiers are sent again in a new request.
                       return fetchExplainPlanData(query_id,stmt_id);
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * Like `fetchExplainPlanData`, but with an extra int `op_id` sent first. The reply
               * is decoded the same way.
               */
              public String[][] fetchExplainPlanData2(final int op_id, final String query_id, final String stmt_id)
              throws oracle.sysman.vbo.vboq.VboqFetchException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("fetchExplainPlanData2", true);
                   // `op_id` goes first as a 32-bit long, followed by the two strings. This order
                   // must match the server.
                   _output.write_long(op_id);
                   _output.write_wstring(query_id);
                   _output.write_wstring(stmt_id);
                   _input = _invoke(_output);
                   // Uses the same helper for the two-dimensional reply as `fetchExplainPlanData`.
                   return oracle.sysman.vbo.vboq.VboqExplainPlanPackage.string2DSeqHelper.read(_input);
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     if (_exception_id.equals("IDL:oracle/sysman/vbo/vboq/VboqFetchException:1.0"))
                       throw oracle.sysman.vbo.vboq.VboqFetchExceptionHelper.read(_input);
                     else 
                       throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // All three arguments are resent, in the same order.
                       return fetchExplainPlanData2(op_id,query_id,stmt_id);
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * Asks for the statement text. The server may answer with an insufficient-init
               * exception, which comes back typed.
               */
              public String getSQLText()
              throws oracle.sysman.vbo.VboInsufficientInitException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("getSQLText", true);
                   _input = _invoke(_output);
                   // Reads the statement text as a wide string.
                   return _input.read_wstring();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     // Only the insufficient-init ID is mapped. Any other ID becomes `MARSHAL`.
                     if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                       throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                     else 
                       throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       return getSQLText();
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * Same shape as `getSQLText`, asking for the definition text instead.
               */
              public String getDefinitionText()
              throws oracle.sysman.vbo.VboInsufficientInitException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("getDefinitionText", true);
                   _input = _invoke(_output);
                   // Reads the definition text as a wide string.
                   return _input.read_wstring();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                       throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                     else 
                       throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Returns the text from the repeated call.
                       return getDefinitionText();
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * Asks the server for the database name. No user exceptions are declared.
               */
              public String getDBName()
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("getDBName", true);
                   _input = _invoke(_output);
                   // Reads the name as a wide string.
                   return _input.read_wstring();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       return getDBName();
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * Asks the server for the database user name. No user exceptions are declared.
               */
              public String getDBUsername()
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("getDBUsername", true);
                   _input = _invoke(_output);
                   // Reads the user name as a wide string.
                   return _input.read_wstring();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       return getDBUsername();
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * Asks for the database version string. SQL errors and lost connections come back as
               * their own typed exceptions.
               */
              public String getDBVersion()
              throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("getDBVersion", true);
                   _input = _invoke(_output);
                   return _input.read_wstring();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     // The SQL-exception ID is checked first, then the lost-connection ID.
                     // Anything else becomes `MARSHAL`.
                     if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                       throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
                     else 
                       if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                         throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
                       else 
                         throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       return getDBVersion();
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * Sends a version string and returns the int the server computes. The stub does not
               * interpret its sign or size.
               */
              public int compareDBVersionTo(final String compare_version)
              throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("compareDBVersionTo", true);
                   // The version to compare with is the only argument.
                   _output.write_wstring(compare_version);
                   _input = _invoke(_output);
                   // The 32-bit result is returned exactly as the server encoded it.
                   return _input.read_long();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                       throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
                     else 
                       if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                         throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
                       else 
                         throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Resends the same comparison version.
                       return compareDBVersionTo(compare_version);
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * Sends an option name and returns the server's boolean answer. It maps the same two
               * database exceptions as `getDBVersion`.
               */
              public boolean getDBProductOption(final String option)
              throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("getDBProductOption", true);
                   // The option name is sent as one wide string.
                   _output.write_wstring(option);
                   _input = _invoke(_output);
                   return _input.read_boolean();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                       throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
                     else 
                       if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                         throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
                       else 
                         throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Asks again with the same option name.
                       return getDBProductOption(option);
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * Sends a string array and returns nothing. Any application exception becomes
               * `MARSHAL`.
               */
              public void setObjectList(final String[] objList)
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("setObjectList", true);
                   // `stringSeqHelper` encodes the whole array into the request as one sequence.
                   oracle.sysman.vbo.stringSeqHelper.write(_output,objList);
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // The same array is marshaled again on retry.
                       setObjectList(objList);
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * A query with no arguments that answers with one boolean.
               */
              public boolean isBatchUpdateMode()
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("isBatchUpdateMode", true);
                   _input = _invoke(_output);
                   // Reads the single boolean reply.
                   return _input.read_boolean();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       return isBatchUpdateMode();
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>Execute a sql query. </p>
               */
              public String[][] executeQuery(final String query)
              throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
              {
                 // The reply to this query is a two-dimensional string array.
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("executeQuery", true);
                   // The query text is sent as one wide string, with no parsing on the client.
                   _output.write_wstring(query);
                   _input = _invoke(_output);
                   // `VdbStringResultSetHelper` decodes the rows into `String[][]`.
                   return oracle.sysman.vdb.VdbStringResultSetHelper.read(_input);
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     // SQL errors and lost connections come back as typed exceptions. Other IDs
                     // become `MARSHAL`.
                     if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                       throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
                     else 
                       if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                         throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
                       else 
                         throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // The query is sent again on remarshal, so the server may run it a second
                       // time.
                       return executeQuery(query);
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>Execute a sql query with bind values.</p>
               */
              public String[][] executeQueryWithBinds(final String query, final String[] binds)
              throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("executeQueryWithBinds", true);
                   _output.write_wstring(query);
                   // The bind values follow the query text. `VdbParamListHelper` encodes them as
                   // one list, in array order.
                   oracle.sysman.vdb.VdbParamListHelper.write(_output,binds);
                   _input = _invoke(_output);
                   // Decodes the result the same way as `executeQuery`.
                   return oracle.sysman.vdb.VdbStringResultSetHelper.read(_input);
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                       throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
                     else 
                       if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                         throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
                       else 
                         throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Query and binds are resent together.
                       return executeQueryWithBinds(query,binds);
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>Check whether the object can be committed or updated without an exception.</p>
               */
              public void doValidate()
              throws oracle.sysman.vbo.VboValidateException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("doValidate", true);
                   // No arguments and no result. Returning normally means the server raised
                   // nothing.
                   _input = _invoke(_output);
                   return;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     // A validation failure reported by the server is rebuilt as
                     // `VboValidateException`. Other IDs become `MARSHAL`.
                     if (_exception_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
                       throw oracle.sysman.vbo.VboValidateExceptionHelper.read(_input);
                     else 
                       throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Validation is requested again on remarshal.
                       doValidate();
                       return;
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>Test support for an optional feature. The option parameter is a short representing
the option in question.</p>
               */
              public boolean isOptionSupported(final short option)
              throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("isOptionSupported", true);
                   // `write_short` sends the option as a 16-bit IDL short, matching the Java
                   // `short` parameter.
                   _output.write_short(option);
                   _input = _invoke(_output);
                   // The answer is one boolean read from the reply.
                   return _input.read_boolean();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     // The same two database exceptions are mapped as in the other database
                     // queries.
                     if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                       throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
                     else 
                       if (_exception_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                         throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
                       else 
                         throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // Asks again with the same option code.
                       return isOptionSupported(option);
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * Returns an int from the server with no arguments sent. Any application exception
               * becomes `MARSHAL`.
               */
              public int userHasSYSDBAPrivilege()
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("userHasSYSDBAPrivilege", true);
                   _input = _invoke(_output);
                   // Reads the 32-bit value and returns it without interpretation.
                   return _input.read_long();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       return userHasSYSDBAPrivilege();
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * Returns a boolean from the server with no arguments sent.
               */
              public boolean hasAdditionalDbappsPrivs()
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("hasAdditionalDbappsPrivs", true);
                   _input = _invoke(_output);
                   // Reads the single boolean reply.
                   return _input.read_boolean();
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       return hasAdditionalDbappsPrivs();
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              /**
               * <p>Generate the report; the progress is returned through the holder.</p>
               */
              public String generateReport(final int rpt_format, final int instance_id, final String job_name, final org.omg.CORBA.IntHolder progressPct)
              throws oracle.sysman.vbo.VboInitFailureException
              {
                 org.omg.CORBA.portable.InputStream _input = null;
                 try {
                   org.omg.CORBA.portable.OutputStream _output = _request("generateReport", true);
                   // The two ints and the job name are written in parameter order. `progressPct`
                   // is not sent, because it only carries a value back.
                   _output.write_long(rpt_format);
                   _output.write_long(instance_id);
                   _output.write_wstring(job_name);
                   _input = _invoke(_output);
                   // The return value comes first in the reply, before the out parameter, so this
                   // read must stay ahead of the holder read.
                   String _result = _input.read_wstring();
                   // `progressPct` must not be null, or this assignment throws
                   // `NullPointerException` after the reply has arrived. On any exception the
                   // holder keeps its old value.
                   progressPct.value = _input.read_long();
                   return _result;
                 } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                     _input = _exception.getInputStream();
                     String _exception_id = _exception.getId();
                     // An init failure comes back typed. Other IDs become `MARSHAL`.
                     if (_exception_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                       throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
                     else 
                       throw new org.omg.CORBA.MARSHAL(_exception_id);
                   } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                       // The retry passes the same holder, so the progress value from the
                       // successful attempt is the one that sticks.
                       return generateReport(rpt_format,instance_id,job_name,progressPct);
                     } finally {
                        _releaseReply(_input);
                 }
              }
              
              
              //other methods
              private static String[] __ids = {
                "IDL:oracle/sysman/vbo/vboq/VboqExplainPlan:1.0",
                "IDL:oracle/sysman/vbo/VboDBObject:1.0",
                "IDL:oracle/sysman/vbo/VboObject:1.0",
                "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
              
              /**
               * Lists the repository IDs the stub answers for, from the most derived interface
               * down to the base interface.
               */
              public String[] _ids()
              {
                 // Hands out a copy, so callers cannot change the shared static array.
                 return __ids.clone();
              }
              
              /**
               * One ORB shared by every instance for serialization. It stays null until the first
               * `readObject` or `writeObject` call.
               */
              private static org.omg.CORBA.ORB __serialOrb = null;

              /**
               * Synchronized, so two threads serializing stubs at the same time end up sharing one
               * ORB instead of creating two. `args` and `props` only matter on the first call, and
               * both callers pass null.
               */
              private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
              {
                if (__serialOrb == null)
                  __serialOrb = org.omg.CORBA.ORB.init(args, props);
                return __serialOrb;
              }

              /**
               * Java deserialization rebuilds the stub from the stringified reference that
               * writeObject stored. The ORB is initialized on the first call and reused after,
               * so the restored stub is bound to that ORB, not the one that produced the
               * original.
               */
              private void readObject(java.io.ObjectInputStream is) throws java.io.IOException
              {
                 // Reads the string written by `writeUTF` in `writeObject`. Both sides must use
                 // the modified-UTF format.
                 String str = is.readUTF();
                 // `string_to_object` turns the string back into a live reference on the shared
                 // ORB.
                 org.omg.CORBA.Object obj = getSerialOrb((String[])null,null).string_to_object(str);
                 // The cast assumes the ORB returns an `ObjectImpl`. Only its delegate is taken
                 // over.
                 org.omg.CORBA.portable.Delegate dele = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
                 // From here on, calls on this stub go through the restored reference's delegate.
                 _set_delegate(dele);
              }
              
              /**
               * Serializes only the stringified reference. The delegate and ORB state are not
               * written.
               */
              private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException
              {
                 // The same ORB stringifies the reference.
                 String str = getSerialOrb((String[])null,null).object_to_string(this);
                 // `writeUTF` cannot write strings whose encoded form exceeds 65535 bytes. A
                 // longer reference would fail here with an `IOException`.
                 os.writeUTF(str);
              }
              
              
  }
