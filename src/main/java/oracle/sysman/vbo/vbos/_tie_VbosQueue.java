/*
 * Forwards every queue operation to a VbosQueueOperations delegate, so the CORBA dispatch
 * inherited from _VbosQueueImplBase reaches an implementation that is not a subclass of it. Each
 * method passes its arguments through and returns the delegate's result unchanged. The only state
 * is the delegate reference in _impl, and no validation, parsing, locking or exception translation
 * happens here. Subscriber edits are addressed by short ordinals and propagation settings by text
 * values, both handed on untouched. Ordinal ranges, link selection, value formats and any required
 * call order, such as loading before reading, are therefore enforced only by the delegate.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Class _tie_VbosQueue
 *
 */
public class _tie_VbosQueue extends _VbosQueueImplBase
{

  /**
   * Sole state of the tie. It is private and assigned only in the one-argument constructor, so
   * with the no-argument constructor it stays null and each forwarding method throws
   * NullPointerException on first use.
   */
  private VbosQueueOperations _impl;

  /**
   * Constructor _tie_VbosQueue
   */
  public _tie_VbosQueue()
  {
  }

  /**
   * Constructor _tie_VbosQueue
   * @param values
   */
  public _tie_VbosQueue(VbosQueueOperations values)
  {
    // Keeps the caller's reference itself, unchecked for null, so the tie and the caller share one
    // delegate and see each other's changes through it.
    _impl = values;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getQueueTable()
   */
  public String getQueueTable() throws VboInsufficientInitException
  {
    // VboInsufficientInitException, here and on the other getters, comes only from the delegate;
    // this layer tracks no load state and never raises it itself.
    return _impl.getQueueTable();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setQueueTable(java.lang.String)
   */
  public void setQueueTable(String qTable) throws VboInsufficientInitException
  {
    _impl.setQueueTable(qTable);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getMaxRetries()
   */
  public String getMaxRetries() throws VboInsufficientInitException
  {
    // Numeric-looking settings such as retries, delay and retention travel as String. Nothing is
    // parsed here, so a value like "5", or a malformed one, reaches the delegate or caller
    // unchanged, and no NumberFormatException can start in this class.
    return _impl.getMaxRetries();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setMaxRetries(java.lang.String)
   */
  public void setMaxRetries(String retries) throws VboInsufficientInitException
  {
    _impl.setMaxRetries(retries);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getUserComment()
   */
  public String getUserComment() throws VboInsufficientInitException
  {
    return _impl.getUserComment();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setUserComment(java.lang.String)
   */
  public void setUserComment(String cmt) throws VboInsufficientInitException,
                                                VboInitFailureException
  {
    // Unlike the other setters, this one also declares VboInitFailureException, which likewise
    // passes straight through from the delegate.
    _impl.setUserComment(cmt);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getRetryDelay()
   */
  public String getRetryDelay() throws VboInsufficientInitException
  {
    return _impl.getRetryDelay();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setRetryDelay(java.lang.String)
   */
  public void setRetryDelay(String delay) throws VboInsufficientInitException
  {
    _impl.setRetryDelay(delay);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getRetention()
   */
  public String getRetention() throws VboInsufficientInitException
  {
    return _impl.getRetention();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setRetention(java.lang.String)
   */
  public void setRetention(String retention) throws VboInsufficientInitException
  {
    _impl.setRetention(retention);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getQueueType()
   */
  public String getQueueType() throws VboInsufficientInitException
  {
    return _impl.getQueueType();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setQueueType(java.lang.String)
   */
  public void setQueueType(String type) throws VboInsufficientInitException
  {
    _impl.setQueueType(type);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#isEnqueueEnabled()
   */
  public boolean isEnqueueEnabled() throws VboInsufficientInitException
  {
    return _impl.isEnqueueEnabled();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setEnqueueEnabled(boolean)
   */
  public void setEnqueueEnabled(boolean enabled) throws VboInsufficientInitException
  {
    // This class does not link the enqueue and dequeue flags; each call reaches its own delegate
    // method with the value as given.
    _impl.setEnqueueEnabled(enabled);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#isDequeueEnabled()
   */
  public boolean isDequeueEnabled() throws VboInsufficientInitException
  {
    return _impl.isDequeueEnabled();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setDequeueEnabled(boolean)
   */
  public void setDequeueEnabled(boolean enabled) throws VboInsufficientInitException
  {
    _impl.setDequeueEnabled(enabled);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#addSubscriber(VbosQSubscriber)
   */
  public void addSubscriber(VbosQSubscriber sub) throws VboInsufficientInitException
  {
    // The subscriber value object is passed on by reference as given; no field of it is read or
    // checked in this class.
    _impl.addSubscriber(sub);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#removeSubscriber(short)
   */
  public void removeSubscriber(short subOrd) throws VboInsufficientInitException
  {
    // subOrd is passed as received, with no range or existence check here, so an unknown ordinal
    // is the delegate's to reject.
    _impl.removeSubscriber(subOrd);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getNextSubscriberOrdinal()
   */
  public short getNextSubscriberOrdinal() throws VboInsufficientInitException
  {
    // The tie keeps no counter of its own, so the next ordinal is whatever the delegate reports,
    // bounded by the short type at 32767.
    return _impl.getNextSubscriberOrdinal();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getSubscribers()
   */
  public VbosQSubscriber[] getSubscribers() throws VboInsufficientInitException
  {
    return _impl.getSubscribers();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setSubscriberName(short,
   *  java.lang.String)
   */
  public void setSubscriberName(short subOrd,
                                String name) throws VboInsufficientInitException
  {
    // The setSubscriber methods all address a subscriber by the same short ordinal and forward it
    // with the new value; no lookup happens in this class.
    _impl.setSubscriberName(subOrd, name);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setSubscriberAddress(short, java.lang.String)
   */
  public void setSubscriberAddress(short subOrd,
                                   String addr) throws VboInsufficientInitException
  {
    _impl.setSubscriberAddress(subOrd, addr);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setSubscriberDBLink(short, java.lang.String)
   */
  public void setSubscriberDBLink(short subOrd,
                                  String link) throws VboInsufficientInitException
  {
    _impl.setSubscriberDBLink(subOrd, link);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setSubscriberRule(short, java.lang.String)
   */
  public void setSubscriberRule(short subOrd, String rule) throws VboInsufficientInitException
  {
    _impl.setSubscriberRule(subOrd, rule);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setSubscriberTransformation(short, java.lang.String)
   */
  public void setSubscriberTransformation(short subOrd,
                                          String transform) throws VboInsufficientInitException
  {
    _impl.setSubscriberTransformation(subOrd, transform);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setCurrentDBLink(java.lang.String)
   */
  public void setCurrentDBLink(String curDBLink) throws VboInsufficientInitException
  {
    // This class stores no current link. The setPropagation calls below carry no link argument, so
    // any association between them and this link is kept by the delegate.
    _impl.setCurrentDBLink(curDBLink);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setPropagationStartTime(java.lang.String)
   */
  public void setPropagationStartTime(String timeVal) throws VboInsufficientInitException
  {
    _impl.setPropagationStartTime(timeVal);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setPropagationNextTime(java.lang.String)
   */
  public void setPropagationNextTime(String val) throws VboInsufficientInitException
  {
    _impl.setPropagationNextTime(val);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setPropagationLatency(java.lang.String)
   */
  public void setPropagationLatency(String latency) throws VboInsufficientInitException
  {
    _impl.setPropagationLatency(latency);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setPropagationDuration(java.lang.String)
   */
  public void setPropagationDuration(String duration) throws VboInsufficientInitException
  {
    _impl.setPropagationDuration(duration);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setPropagationSchedule(boolean)
   */
  public void setPropagationSchedule(boolean enable) throws VboInsufficientInitException
  {
    // setPropagationSchedule and setPropagationEnabled reach separate delegate methods; the tie
    // does not make one call the other.
    _impl.setPropagationSchedule(enable);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getCurrentScheduleInformation()
   */
  public VbosQSchedule getCurrentScheduleInformation() throws VboInsufficientInitException
  {
    // The schedule value object comes back from the delegate as is, with no copy or null
    // substitution.
    return _impl.getCurrentScheduleInformation();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getIsScheduled(java.lang.String)
   */
  public boolean getIsScheduled(String link) throws VboInsufficientInitException
  {
    // The link name is forwarded unchanged, with no case folding or trimming, so any matching rule
    // for link names is the delegate's.
    return _impl.getIsScheduled(link);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getScheduleLinkNames()
   */
  public String[] getScheduleLinkNames() throws VboInsufficientInitException
  {
    return _impl.getScheduleLinkNames();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getCurrentDBLinkName()
   */
  public String getCurrentDBLinkName() throws VboInsufficientInitException
  {
    return _impl.getCurrentDBLinkName();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#addSchedule(java.lang.String)
   */
  public void addSchedule(String link) throws VboInsufficientInitException
  {
    _impl.addSchedule(link);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getPropagationStartTime()
   */
  public String getPropagationStartTime() throws VboInsufficientInitException
  {
    return _impl.getPropagationStartTime();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getPropagationNextTime()
   */
  public String getPropagationNextTime() throws VboInsufficientInitException
  {
    return _impl.getPropagationNextTime();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getPropagationLatency()
   */
  public String getPropagationLatency() throws VboInsufficientInitException
  {
    return _impl.getPropagationLatency();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getPropagationDuration()
   */
  public String getPropagationDuration() throws VboInsufficientInitException
  {
    return _impl.getPropagationDuration();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#isPropagationEnabled()
   */
  public boolean isPropagationEnabled() throws VboInsufficientInitException
  {
    return _impl.isPropagationEnabled();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#setPropagationEnabled(boolean)
   */
  public void setPropagationEnabled(boolean enabled) throws VboInsufficientInitException
  {
    _impl.setPropagationEnabled(enabled);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getSupportsMultiSubscribers()
   */
  public boolean getSupportsMultiSubscribers() throws VboInsufficientInitException
  {
    return _impl.getSupportsMultiSubscribers();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getStatistics()
   */
  public String[] getStatistics() throws VboInitFailureException
  {
    // Declares VboInitFailureException instead of VboInsufficientInitException, as getPropStats
    // does. Either way the exception is the delegate's, passed through.
    return _impl.getStatistics();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#isInScheduleList(java.lang.String)
   */
  public boolean isInScheduleList(String dbLink) throws VboInsufficientInitException
  {
    return _impl.isInScheduleList(dbLink);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getPropStats(java.lang.String)
   */
  public String[] getPropStats(String dbLink) throws VboInitFailureException
  {
    return _impl.getPropStats(dbLink);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#isQueueTable81Compatible()
   */
  public boolean isQueueTable81Compatible() throws VboInsufficientInitException
  {
    return _impl.isQueueTable81Compatible();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#isNPQueue()
   */
  public boolean isNPQueue() throws VboInsufficientInitException
  {
    return _impl.isNPQueue();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#saveSelectiveState(int)
   */
  public void saveSelectiveState(int opt)
  {
    // No checked exceptions are declared, so only unchecked ones from the delegate can escape; opt
    // is passed unchanged.
    _impl.saveSelectiveState(opt);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getTransformationsList()
   */
  public String[] getTransformationsList()
  {
    // Returns the delegate's array directly, so an empty or null result is passed on as is.
    return _impl.getTransformationsList();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getSchemaName()
   */
  public String getSchemaName()
  {
    return _impl.getSchemaName();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#setSchemaName(java.lang.String)
   */
  public void setSchemaName(String schemaName)
  {
    _impl.setSchemaName(schemaName);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getObjectName()
   */
  public String getObjectName()
  {
    return _impl.getObjectName();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#setObjectName(java.lang.String)
   */
  public void setObjectName(String objectName)
  {
    _impl.setObjectName(objectName);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getSQLText()
   */
  public String getSQLText() throws VboInsufficientInitException
  {
    return _impl.getSQLText();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getDefinitionText()
   */
  public String getDefinitionText() throws VboInsufficientInitException
  {
    return _impl.getDefinitionText();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getDBName()
   */
  public String getDBName()
  {
    return _impl.getDBName();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getDBUsername()
   */
  public String getDBUsername()
  {
    return _impl.getDBUsername();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getDBVersion()
   */
  public String getDBVersion() throws VdbSQLException,
                                      VdbLostConnectionException
  {
    // Vdb exceptions on this and the other database methods propagate unchanged and are distinct
    // from the Vbo exception types, so callers handle them separately.
    return _impl.getDBVersion();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#compareDBVersionTo(java.lang.String)
   */
  public int compareDBVersionTo(String s) throws VdbSQLException,
                                                 VdbLostConnectionException
  {
    return _impl.compareDBVersionTo(s);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getDBProductOption(java.lang.String)
   */
  public boolean getDBProductOption(String option) throws VdbSQLException,
                                                          VdbLostConnectionException
  {
    return _impl.getDBProductOption(option);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#setObjectList(java.lang.String[])
   */
  public void setObjectList(String[] objList)
  {
    _impl.setObjectList(objList);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#isBatchUpdateMode()
   */
  public boolean isBatchUpdateMode()
  {
    return _impl.isBatchUpdateMode();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#executeQuery(java.lang.String)
   */
  public String[][] executeQuery(String query) throws VdbSQLException,
                                                      VdbLostConnectionException
  {
    // The query text and the row arrays pass through without escaping, binding or copying in this
    // class.
    return _impl.executeQuery(query);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#executeQueryWithBinds(java.lang.String,
   *  java.lang.String[])
   */
  public String[][] executeQueryWithBinds(String query,
                                          String[] args) throws VdbSQLException,
                                                                VdbLostConnectionException
  {
    // args is forwarded as the same array, so the number and order of bind values must suit the
    // query as the delegate reads it; no count check is done here.
    return _impl.executeQueryWithBinds(query, args);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#doValidate()
   */
  public void doValidate() throws VboValidateException
  {
    _impl.doValidate();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#isOptionSupported(short)
   */
  public boolean isOptionSupported(short optionEnum) throws VdbSQLException,
                                                            VdbLostConnectionException
  {
    return _impl.isOptionSupported(optionEnum);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#userHasSYSDBAPrivilege()
   */
  public int userHasSYSDBAPrivilege()
  {
    return _impl.userHasSYSDBAPrivilege();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#hasAdditionalDbappsPrivs()
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    return _impl.hasAdditionalDbappsPrivs();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#generateReport(int, int,
   * java.lang.String, org.omg.CORBA.IntHolder)
   */
  public String generateReport(int reportType,
                               int reportFlags,
                               String reportLabel,
                               IntHolder errorCode) throws VboInitFailureException
  {
    // The IntHolder follows the CORBA out-parameter convention. The caller keeps the same holder
    // object, which is passed by reference, and reads its value after the call returns.
    return _impl.generateReport(reportType, reportFlags, reportLabel, errorCode);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#setSession(oracle.sysman.vbo.VboServer,
   *  oracle.sysman.vdb.VdbCORBASession)
   */
  public void setSession(VboServer server, VdbCORBASession cSess)
  {
    // Both references are handed over. The tie keeps no session, so getCORBASession can answer
    // only from what the delegate holds.
    _impl.setSession(server, cSess);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getCORBASession()
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    return _impl.getCORBASession();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#init(int)
   */
  public void init(int filter) throws VboInitFailureException
  {
    // init, reinit, initialize, reinitialize and initWrapper each forward to their own delegate
    // method and none calls another here. Which one a client must use, and in which order, is set
    // by the delegate.
    _impl.init(filter);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#reinit()
   */
  public void reinit() throws VboInitFailureException
  {
    _impl.reinit();
  }

  /**
   * The boolean is forwarded unchanged whatever its parameter name, and its meaning is defined by
   * the delegate. The same holds for any link to commit below, which reaches a separate delegate
   * method.
   */
  public void updateDataSource(boolean batch) throws VboValidateException,
                                                     VboDataSourceUpdateException,
                                                     VboInsufficientInitException
  {
    _impl.updateDataSource(batch);
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  }

  public boolean sameBaseObject(VboObject item)
  {
    return _impl.sameBaseObject(item);
  }

  public void useSimpleDiff(boolean simpleFlag)
  {
    _impl.useSimpleDiff(simpleFlag);
  }

  public byte[] getObjectMods()
  {
    return _impl.getObjectMods();
  }

  /**
   * Diff bytes in and out are opaque here: neither array is parsed, validated or copied by this
   * class.
   */
  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
  {
    return _impl.applyDiffs(diffs);
  }

  public void initialize(int initFlag) throws InitFailureException
  {
    _impl.initialize(initFlag);
  }

  public void reinitialize() throws InitFailureException
  {
    _impl.reinitialize();
  }

  public void revert()
  {
    _impl.revert();
  }

  /**
   * Uses the emSDK exception types, unlike updateDataSource; both sets are thrown only by the
   * delegate and pass through unchanged.
   */
  public void commit(boolean batch) throws ValidateException,
                                           DataSourceUpdateException,
                                           InsufficientInitException
  {
    _impl.commit(batch);
  }

  /**
   * remove and removeFromDataSource are separate delegate calls; this class does not route one to
   * the other.
   */
  public void remove() throws DataSourceUpdateException
  {
    _impl.remove();
  }

  public String getRemoveWarning()
  {
    return _impl.getRemoveWarning();
  }

  public boolean isCreating()
  {
    return _impl.isCreating();
  }

  public boolean isModified()
  {
    return _impl.isModified();
  }

  public void setName(String newName)
  {
    _impl.setName(newName);
  }

  public String getName()
  {
    return _impl.getName();
  }

  /**
   * Compares through the delegate; the tie adds no identity or equals check of its own.
   */
  public boolean sameDataSourceObject(ServerObject serverObj)
  {
    return _impl.sameDataSourceObject(serverObj);
  }

  public void cleanUp()
  {
    _impl.cleanUp();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getSites()
   */
  public RepSite[] getSites() throws VboInsufficientInitException
  {
    // The site and link arrays come back from the delegate without copying, so an empty or null
    // result reaches the caller unchanged.
    return _impl.getSites();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosQueueOperations#getDBLinks()
   */
  public RepDBLink[] getDBLinks() throws VboInsufficientInitException
  {
    return _impl.getDBLinks();
  }

  public String getServiceName()
  {
    return _impl.getServiceName();
  }

  public String getDatabaseGlobalName() throws VboInsufficientInitException
  {
    return _impl.getDatabaseGlobalName();
  }

  /**
   * The int flag is passed unchanged; this class defines none of its values.
   */
  public void initWrapper(int initFlag) throws VboInitFailureException
  {
    _impl.initWrapper(initFlag);
  }

  /**
   * Declares no checked exceptions. Cancelling is left wholly to the delegate, and this method
   * returns as soon as the delegate call does.
   */
  public void cancelRefreshTopology()
  {
    _impl.cancelRefreshTopology();
  }

  /**
   * Returns the live delegate reference, so changes made through it are visible to later calls on
   * this tie, and the other way round.
   */
  public VbosQueueOperations _delegate()
  {
    return _impl;
  }

}
