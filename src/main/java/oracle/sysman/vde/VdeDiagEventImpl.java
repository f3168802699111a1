/*
 * Lets a diagnostic event be reached remotely through a lazily built tie and saves it in one of
 * two ways. `updateDataSource` first requires the object to be in the NEW or EDIT state. A
 * chart-only threshold then goes through `updateThreshold`, which decodes the metric test from the
 * first current task, builds one threshold, updates the attributes and sets that threshold on each
 * target. Any other change goes to the superclass update, but only after a check that the current
 * user may manage events. Failures from both paths reach the caller as
 * `VboDataSourceUpdateException`.
 */
package oracle.sysman.vde;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VdeDiagEventImpl extends VdeEventImpl and implements VdeDiagEventOperations
 *
 * @see oracle.sysman.vde.VdeEventImpl
 */
public class VdeDiagEventImpl extends VdeEventImpl implements VdeDiagEventOperations
{
  /**
   * Built on the first `getTieObject` call and then reused, so later callers get the same tie
   * wrapping this object.
   */
  private _tie_VdeDiagEvent tie;
  private MessageBundle m_vdMessageBundle = MessageBundle.getMessageBundle("Vd",
                                                                        Locale.getDefault());

  /**
   * Hands out the tie wrapping this object, not the object itself.
   */
  public VboObject getTieObject()
  {
    if (tie == null)
    {
      tie = new _tie_VdeDiagEvent(this);
    }

    return(tie);
  }

  /**
   * The chart-only threshold path skips both the authorization check and the superclass update.
   * The other path calls the superclass whenever `isEventSystemAccessible` returns, because that
   * method either returns true or throws.
   */
  public void updateDataSource(boolean ignoreAttributeTest) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    //
    //check that the state of this object was NEW or EDIT
    //
    if ((getState() != VdiMasAgentObjectState.NEW) && (getState() != VdiMasAgentObjectState.EDIT))
    {
      throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1516",true),new String[]{});
    }
    if (current.m_bDiagChartOnlyThreshold)
    {
      updateThreshold();
    }
    else
    {
      //we need to decide whether to skip calling super.updateDataSource or not based on the user
      if (isEventSystemAccessible())
      {
        super.updateDataSource(ignoreAttributeTest);
      }
    }
  }

  /**
   * Never returns false: a refusal or any lookup failure is thrown. Failures while looking up the
   * current principal become code 0. Failures from the authorization check itself become code 1,
   * and a missing principal passes the user name as the message argument.
   */
  private boolean isEventSystemAccessible()
    throws VboDataSourceUpdateException
  {
    try
    {
      String name = myManager.getSecurityService().getCurrentPrincipalDetails(getEMKey()).name;

      //check if user is authorized to perform this operation
      try
      {
        if(!myManager.getSecurityService().isAuthorized(name, "EVENT"))
        {
          throw new VboDataSourceUpdateException(1, m_vdMessageBundle.getMessage("275",true), new String[]{});
        }
        else
        {
          return true;
        }
      }
      catch(VduNoPrincipalException nope)
      {
        VxxtTRACE.out(nope);
        throw new VboDataSourceUpdateException(1, m_vdMessageBundle.getMessage("255",true), new String[]{name});
      }
      catch(VduNoOIDException noe)
      {
        VxxtTRACE.out(noe);
        throw new VboDataSourceUpdateException(1, m_vdMessageBundle.getMessage("276",true), new String[]{});
      }
      catch(VduException e)
      {
        VxxtTRACE.out(e);
        throw new VboDataSourceUpdateException(1, m_vdMessageBundle.getMessage("2",true), new String[]{});
      }
    }
    catch(VxxInvalidOEMKeyException ike)
    {
      VxxtTRACE.out(ike);
      throw new VboDataSourceUpdateException(0, m_vdMessageBundle.getMessage("250",true), new String[]{});
    }
    catch(VdbLostConnectionException lce)
    {
      VxxtTRACE.out(lce);
      // The lost connection's reason is placed into the message text.
      throw new VboDataSourceUpdateException(0, m_vdMessageBundle.getMessage("254",true, new Object[]{lce.reason}), new String[]{});
    }
    catch(VduException ue)
    {
      VxxtTRACE.out(ue);
      throw new VboDataSourceUpdateException(0, m_vdMessageBundle.getMessage("2",true, new Object[]{ue.reason}), new String[]{});
    }
  }

  /**
   * Updates the threshold to the specific data source
   * @throws VboValidateException
   * @throws VboDataSourceUpdateException
   */
  private void updateThreshold() throws VboValidateException, VboDataSourceUpdateException
  {
    // Each caught exception is traced, its stack is printed, and it is rethrown as an update
    // failure carrying its reason. Only SQL failures keep their Oracle error code and pass the
    // failing statement.
    try
    {
      // Only the first current task's parameter is read, and it must hold an externalized metric
      // test.
      EMMetricTest emMetricTest = getEMMetricTestFromArguments(getCurrentTasks()[0].parameter);
      VdeDiagThreshold thresholds[] = new VdeDiagThreshold[1];
      // One threshold, with base state 32 and event and occurrences both 0, is shared by every
      // target below.
      thresholds[0] = createDiagThreshold(emMetricTest, 32, 0, 0);
      // Attributes are updated before any threshold is sent.
      updateAttributes();
      VdnTarget[] targets = getTargetList();
      // Makes one `setThreshold` call per target, all with the same thresholds array. An empty
      // target list sends nothing. A failure partway through leaves the earlier targets already
      // set.
      for (int i = 0; i < targets.length; i++)
      {
        VdeDiagMetric td = new VdeDiagMetric(emMetricTest.getEventId(), emMetricTest.getInstance(),
                          targets[i].name, getTargetType(), thresholds);
        myManager.setThreshold(getEMKey(),td);
      }
    }
    catch (VdeInternalException ie)
    {
      VxxtTRACE.out("VdeEventImpl.updateThreshold:" + ie.toString());
      ie.printStackTrace();
      throw new VboDataSourceUpdateException(0, ie.reason, new String[]{});
    }
    catch (VdnException ve)
    {
      VxxtTRACE.out("VdeEventImpl.updateThreshold:" + ve.toString());
      ve.printStackTrace();
      throw new VboDataSourceUpdateException(0, ve.reason, new String[]{});
    }
    catch (VdbLostConnectionException lae)
    {
      VxxtTRACE.out("VdeEventImpl.updateThreshold:" + lae.toString());
      lae.printStackTrace();
      throw new VboDataSourceUpdateException(0, lae.reason, new String[]{});
    }
    catch (VxxSecurityException se)
    {
      VxxtTRACE.out("VdeEventImpl.updateThreshold:" + se.toString());
      se.printStackTrace();
      throw new VboDataSourceUpdateException(0, se.reason, new String[]{});
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out("VdeEventImpl.updateThreshold:" + sqle.toString());
      sqle.printStackTrace();
      throw new VboDataSourceUpdateException(sqle.oracleError, sqle.reason, new String[]{sqle.sqlStmt});
    }
    catch (VdbTransactionException te)
    {
      VxxtTRACE.out("VdeEventImpl.updateThreshold:" + te.toString());
      te.printStackTrace();
      throw new VboDataSourceUpdateException(0, te.reason, new String[]{});
    }
  }

  /**
   * Reads the metric test of an event test's parameters (its externalized form, which the client
   * sent encrypted with its session key and the object keeps decrypted).
   */
  private EMMetricTest getEMMetricTestFromArguments(byte[] arguments) throws VdeInternalException
  {
    EMMetricTest emMetricTest = new EMMetricTest();
    try
    {
      // Any failure here, including malformed bytes, is wrapped as a `VdeInternalException`
      // holding its text, which `updateThreshold` turns into an update failure.
      emMetricTest.readExternal(new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(arguments)));
    }
    catch (Exception e)
    {
      throw new VdeInternalException(e.toString());
    }
    return emMetricTest;
  }

  /**
   * The threshold of the metric test's alert and warning values and operator, in the state given,
   * for the event given (0 for none) after the number of occurrences given.
   */
  private VdeDiagThreshold createDiagThreshold(EMMetricTest emMetricTest, int state, int eventId, int occurrences)
  {
    // the warning (4) and alert (2) bits say which values are kept, as the chart's own threshold
    // has them (VtmDiagStateMenu); a chart compares its metric only with those
    if (emMetricTest.getWarningThreshold() != null && emMetricTest.getWarningThreshold().length() > 0)
      state |= 4;
    // For example, base state 32 with both thresholds non-empty gives 32|4|2 = 38. With only an
    // alert value it gives 34, and with neither it stays 32.
    if (emMetricTest.getAlertThreshold() != null && emMetricTest.getAlertThreshold().length() > 0)
      state |= 2;
    // The operator string must parse as an int; otherwise `Integer.parseInt` throws
    // `NumberFormatException`, which none of `updateThreshold`'s catches handle.
    return new VdeDiagThreshold(state, eventId, occurrences, getOwner(), emMetricTest.getAlertThreshold(),
                                emMetricTest.getWarningThreshold(), Integer.parseInt(emMetricTest.getOperator(false)));
  }
}
