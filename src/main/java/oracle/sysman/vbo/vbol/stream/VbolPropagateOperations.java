package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObjectOperations;

/**
 * Defines the operations of IDL interface <code>VbolPropagate</code>.
 */
public interface VbolPropagateOperations extends VboDBObjectOperations
{

	/**
	 * Returns the name of this propagate object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   string getPropagateName();
	 *</pre>
	 * @category javamapping
	 */
  String
  getPropagateName 
  ();


	/**
	 * Sets the name of this propagate object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   void setPropagateName(in string propagateName);
	 *</pre>
	 * @category javamapping
	 */
  void
  setPropagateName 
  (
    String propagateName
  );


	/**
	 * Returns the name of the rule set associated with this propagate object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   string getRuleSetName() raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  String
  getRuleSetName 
  ()
    throws  oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * Sets the name of the rule set associated with this propagate object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   void setRuleSetName(in string ruleSetName) raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  void
  setRuleSetName 
  (
    String ruleSetName
  )
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Returns the rule set owner associated with this propagate object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   string getRuleSetOwner() raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  String
  getRuleSetOwner 
  ()
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Sets the rule set owner associated with this propagate object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   void setRuleSetOwner(in string ruleSetOwner) raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  void
  setRuleSetOwner 
  (
    String ruleSetOwner
  )
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Returns the name of the source queue associated with this propagate object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   string getSourceQueueName() raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  String
  getSourceQueueName 
  ()
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Returns the owner of the source queue associated with this propagate object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   string getSourceQueueOwner() raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  String
  getSourceQueueOwner 
  ()
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Returns the name of the destination queue associated with this propagate object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   string getDestinationQueueName() raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  String
  getDestinationQueueName 
  ()
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Returns the owner of the destination queue associated with this propagate object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   string getDestinationQueueOwner() raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  String
  getDestinationQueueOwner 
  ()
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Returns the name of the database link associated with this propagate object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   string getDatabaseLinkName() raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  String
  getDatabaseLinkName 
  ()
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Returns the error count associated with this propagate object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   string getErrorCount() raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  String
  getErrorCount 
  ()
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Returns the associatd rule objects with this propagation object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   VbolRuleObjectSeq getPropagateRuleObjects() raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  VbolRuleObject[]
  getPropagateRuleObjects 
  ()
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Returns the associatd rules with this propagation object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   VbolRuleSeq getPropagateRules() raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  VbolRule[]
  getPropagateRules 
  ()
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Returns the start time of this propagation object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   string getPropagationStartTime() raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  String
  getPropagationStartTime 
  ()
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Sets the start time for this propagation object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   void setPropagationStartTime(in string propagationStartTime) raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  void
  setPropagationStartTime 
  (
    String propagationStartTime
  )
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Returns the next time this propagation object will run.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   string getPropagationNextTime() raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  String
  getPropagationNextTime 
  ()
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Sets the next time this propagation object will run.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   void setPropagationNextTime(in string propagationNextTime) raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  void
  setPropagationNextTime 
  (
    String propagationNextTime
  )
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Returns the propagation latency associated with this propagation object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   string getPropagationLatency() raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  String
  getPropagationLatency 
  ()
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Sets the propagation latency associated with this propagation object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   void setPropagationLatency(in string propagationLatency) raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  void
  setPropagationLatency 
  (
    String propagationLatency
  )
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Returns the propagation duration associated with this propagate object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   string getPropagationDuration() raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  String
  getPropagationDuration 
  ()
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Sets the propagation duration associated with this propagate object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   void setPropagationDuration(in string propagationDuration) raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  void
  setPropagationDuration 
  (
    String propagationDuration
  )
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Returns the propagation enabled state associated with this propagate object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   boolean isPropagationEnabled() raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  boolean
  isPropagationEnabled 
  ()
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Sets the propagation enabled state associated with this propagate object.
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   void setPropagationEnabled(in boolean propagationEnabled) raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  void
  setPropagationEnabled 
  (
    boolean propagationEnabled
  )
    throws  oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Deletes the specified rule from this propagation object
	 * <p>
	 * The IDL signature for this method is<pre>
	 *   void deleteRules(in string ruleSetOwner, in string ruleSetName, in ObjectType type, in string objectOwner, in string objectName) raises(VboInsufficientInitException);
	 *</pre>
	 * @category javamapping
	 */
  void
  deleteRules 
  (
    String ruleSetOwner,
    String ruleSetName,
    ObjectType type,
    String objectOwner,
    String objectName
  )
    throws  oracle.sysman.vbo.VboInsufficientInitException;
}
