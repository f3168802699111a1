/*
 * Client-side proxy for a remote VdgAgentGateway: each operation opens a request named after
 * itself, writes its arguments in a fixed order, invokes it and reads any result from the reply.
 * All operations treat failures alike: a user exception with the VniAgentException repository id
 * is decoded and rethrown as that exception, any other id becomes a CORBA MARSHAL, and a
 * RemarshalException makes the method call itself again with the same arguments. The reply stream
 * is released in finally on every path. Java serialization stores the reference as a string
 * through one shared ORB.
 */
package oracle.sysman.vdg;

import oracle.sysman.vni.VniAgentException;

public class _VdgAgentGatewayStub extends org.omg.CORBA.portable.ObjectImpl implements
    VdgAgentGateway
{
  /**
   * suggs is an out parameter: its value is replaced with the target item sequence read from the
   * reply, and on the remarshal path the repeated call fills it instead.
   */
  public void initiateDiscovery(byte[] sessionId, byte[] type, String target,
                                oracle.sysman.vdn.VdnTargetItemSeqHolder suggs)
      throws VniAgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // The true flag asks for a response, so _invoke waits for the reply or the user exception.
      org.omg.CORBA.portable.OutputStream _out = _request("initiateDiscovery", true);
      oracle.sysman.vni.VniOctetListHelper.write(_out, sessionId);
      oracle.sysman.vni.VniOctetListHelper.write(_out, type);
      // Arguments must be written in exactly this order, since the receiving side reads them
      // positionally.
      _out.write_wstring(target);
      _in = _invoke(_out);
      suggs.value = oracle.sysman.vdn.VdnTargetItemSeqHelper.read(_in);
    } catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      // The exception's stream becomes _in so the finally block releases it as well.
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vni/VniAgentException:1.0"))
      {
        // The exception body is decoded from the reply and thrown as a VniAgentException.
        throw oracle.sysman.vni.VniAgentExceptionHelper.read(_in);
      }
      else
      {
        // The method declares only VniAgentException, so any other id is reported as a marshalling
        // error that carries that id.
        throw new org.omg.CORBA.MARSHAL(_id);
      }
    } catch (org.omg.CORBA.portable.RemarshalException _ex)
    {
      // The ORB asked for the request to be sent again, so the whole operation is rebuilt from
      // scratch; a successful retry returns normally from here.
      initiateDiscovery(sessionId, type, target, suggs);
    } finally
    {
      // _in is still null when _request or _invoke threw before any reply arrived.
      _releaseReply(_in);
    }
  } // initiateDiscovery

  /**
   * Sends nodeName with the secret octet list; nothing is read back, so a reply without an
   * exception means success.
   */
  public void removeNodeFromDomain(byte[] secret, String nodeName) throws VniAgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("removeNodeFromDomain", true);
      oracle.sysman.vni.VniOctetListHelper.write(_out, secret);
      _out.write_wstring(nodeName);
      _in = _invoke(_out);
    } catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vni/VniAgentException:1.0"))
      {
        throw oracle.sysman.vni.VniAgentExceptionHelper.read(_in);
      }
      else
      {
        throw new org.omg.CORBA.MARSHAL(_id);
      }
    } catch (org.omg.CORBA.portable.RemarshalException _ex)
    {
      removeNodeFromDomain(secret, nodeName);
    } finally
    {
      _releaseReply(_in);
    }
  } // removeNodeFromDomain

  /**
   * Returns the boolean the agent sends back; after a remarshal, the result comes from the
   * repeated call.
   */
  public boolean pingAgent(byte[] sessionId, String maxTimeOut) throws VniAgentException
  {
    boolean _res = false;
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("pingAgent", true);
      oracle.sysman.vni.VniOctetListHelper.write(_out, sessionId);
      // The time-out is sent as a wide string, not a number.
      _out.write_wstring(maxTimeOut);
      _in = _invoke(_out);
      _res = _in.read_boolean();
      return _res;
    } catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vni/VniAgentException:1.0"))
      {
        throw oracle.sysman.vni.VniAgentExceptionHelper.read(_in);
      }
      else
      {
        throw new org.omg.CORBA.MARSHAL(_id);
      }
    } catch (org.omg.CORBA.portable.RemarshalException _ex)
    {
      return pingAgent(sessionId, maxTimeOut);
    } finally
    {
      _releaseReply(_in);
    }
  } // pingAgent

  public int getAgentTimeZone(String sessionId) throws VniAgentException
  {
    int _res[] = new int[1];
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("getAgentTimeZone", true);
      // Unlike the other operations, the session id here is a wide string rather than an octet
      // list.
      _out.write_wstring(sessionId);
      _in = _invoke(_out);
      // The CORBA long is 32 bits and maps directly onto the Java int return value.
      _res[0] = _in.read_long();
      return _res[0];
    } catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vni/VniAgentException:1.0"))
      {
        throw oracle.sysman.vni.VniAgentExceptionHelper.read(_in);
      }
      else
      {
        throw new org.omg.CORBA.MARSHAL(_id);
      }
    } catch (org.omg.CORBA.portable.RemarshalException _ex)
    {
      return getAgentTimeZone(sessionId);
    } finally
    {
      _releaseReply(_in);
    }
  } // getAgentTimeZone

  /**
   * The eleven arguments go out in declaration order, the lists through their helper classes and
   * parallel as a 32-bit long; nothing is read back, so only a VniAgentException or a system
   * exception reports failure.
   */
  public void submitJob(byte[] secret, String cb_name, byte[] ci,
                        String source, String schedule, oracle.sysman.vni.VniTargetInfo ti,
                        String credId, oracle.sysman.vni.VniControllerInstruction[] controllerInstructionList,
                        oracle.sysman.vni.VniTaskInfo[] taskInfoList, boolean abortOnFailure,
                        int parallel) throws VniAgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("submitJob", true);
      oracle.sysman.vni.VniOctetListHelper.write(_out, secret);
      _out.write_wstring(cb_name);
      oracle.sysman.vni.VniOctetListHelper.write(_out, ci);
      _out.write_wstring(source);
      _out.write_wstring(schedule);
      oracle.sysman.vni.VniTargetInfoHelper.write(_out, ti);
      _out.write_wstring(credId);
      oracle.sysman.vni.VniControllerInstructionListHelper.write(_out,
          controllerInstructionList);
      oracle.sysman.vni.VniTaskInfoListHelper.write(_out, taskInfoList);
      _out.write_boolean(abortOnFailure);
      _out.write_long(parallel);
      _in = _invoke(_out);
    } catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vni/VniAgentException:1.0"))
      {
        throw oracle.sysman.vni.VniAgentExceptionHelper.read(_in);
      }
      else
      {
        throw new org.omg.CORBA.MARSHAL(_id);
      }
    } catch (org.omg.CORBA.portable.RemarshalException _ex)
    {
      submitJob(secret, cb_name, ci, source, schedule, ti, credId, controllerInstructionList,
          taskInfoList, abortOnFailure, parallel);
    } finally
    {
      _releaseReply(_in);
    }
  } // submitJob

  /**
   * uninstallSw goes out as a CORBA boolean and the clean-up time-out as a wide string, between
   * the job id and the target info.
   */
  public void cancelJob(byte[] secret, String jobId, boolean uninstallSw, String
      timeoutForJobCleanup, oracle.sysman.vni.VniTargetInfo ti) throws
      VniAgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("cancelJob", true);
      oracle.sysman.vni.VniOctetListHelper.write(_out, secret);
      _out.write_wstring(jobId);
      _out.write_boolean(uninstallSw);
      _out.write_wstring(timeoutForJobCleanup);
      oracle.sysman.vni.VniTargetInfoHelper.write(_out, ti);
      _in = _invoke(_out);
    } catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vni/VniAgentException:1.0"))
      {
        throw oracle.sysman.vni.VniAgentExceptionHelper.read(_in);
      }
      else
      {
        throw new org.omg.CORBA.MARSHAL(_id);
      }
    } catch (org.omg.CORBA.portable.RemarshalException _ex)
    {
      cancelJob(secret, jobId, uninstallSw, timeoutForJobCleanup, ti);
    } finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * actionFrequency and actionTime are written last as 32-bit longs, after the two instruction
   * lists.
   */
  public void registerEvent(byte[] ci, String eventType, String instructions,
                            String schedule, oracle.sysman.vni.VniTargetInfo ti, String credId,
                            oracle.sysman.vni.VniControllerInstruction[] controllerInstructionList,
                            oracle.sysman.vni.VniTaskInfo[] taskInfoList, int actionFrequency,
                            int actionTime) throws VniAgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("registerEvent", true);
      oracle.sysman.vni.VniOctetListHelper.write(_out, ci);
      _out.write_wstring(eventType);
      _out.write_wstring(instructions);
      _out.write_wstring(schedule);
      oracle.sysman.vni.VniTargetInfoHelper.write(_out, ti);
      _out.write_wstring(credId);
      oracle.sysman.vni.VniControllerInstructionListHelper.write(_out,
          controllerInstructionList);
      oracle.sysman.vni.VniTaskInfoListHelper.write(_out, taskInfoList);
      _out.write_long(actionFrequency);
      _out.write_long(actionTime);
      _in = _invoke(_out);
    } catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vni/VniAgentException:1.0"))
      {
        throw oracle.sysman.vni.VniAgentExceptionHelper.read(_in);
      }
      else
      {
        throw new org.omg.CORBA.MARSHAL(_id);
      }
    } catch (org.omg.CORBA.portable.RemarshalException _ex)
    {
      registerEvent(ci, eventType, instructions, schedule, ti, credId, controllerInstructionList,
          taskInfoList, actionFrequency, actionTime);
    } finally
    {
      _releaseReply(_in);
    }
  } // registerEvent

  /**
   * Identifies the event by job id and event name on the given target; nothing is read back from
   * the reply.
   */
  public void unRegisterEvent(byte[] ci, String jobId, String eventName,
                              oracle.sysman.vni.VniTargetInfo ti)
      throws VniAgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("unRegisterEvent", true);
      oracle.sysman.vni.VniOctetListHelper.write(_out, ci);
      _out.write_wstring(jobId);
      _out.write_wstring(eventName);
      oracle.sysman.vni.VniTargetInfoHelper.write(_out, ti);
      _in = _invoke(_out);
    } catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      String _id = _ex.getId();
      if (_id.equals("IDL:oracle/sysman/vni/VniAgentException:1.0"))
      {
        throw oracle.sysman.vni.VniAgentExceptionHelper.read(_in);
      }
      else
      {
        throw new org.omg.CORBA.MARSHAL(_id);
      }
    } catch (org.omg.CORBA.portable.RemarshalException _ex)
    {
      unRegisterEvent(ci, jobId, eventName, ti);
    } finally
    {
      _releaseReply(_in);
    }
  } // unRegisterEvent

// Type-specific CORBA::Object operations
  private static String[] __ids = {
      "IDL:oracle/sysman/vdg/VdgAgentGateway:1.0", "IDL:oracle/sysman/vni/VniAgent:1.0"};

  /**
   * Returns a copy so callers cannot change the shared static array listing this interface's id
   * and the VniAgent id.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

  /**
   * One ORB is shared by the serialization of every stub and created on first use.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * args and props take effect only on the first call; later calls return the cached ORB whatever
   * is passed.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
  {
    // The reference arrives as the string writeObject produced; string_to_object turns it back
    // into an object whose delegate this stub adopts.
    String str = s.readUTF();
    String[] args = null;
    java.util.Properties props = null;
    org.omg.CORBA.ORB orb = getSerialOrb(args, props);
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) orb
        .string_to_object(str))._get_delegate();
    _set_delegate(delegate);
  }

  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
  {
    String[] args = null;
    java.util.Properties props = null;
    org.omg.CORBA.ORB orb = getSerialOrb(args, props);
    // object_to_string gives the stringified reference, which writeUTF stores and which is limited
    // to 65535 bytes in modified UTF-8.
    String str = orb.object_to_string(this);
    s.writeUTF(str);
  }
}
