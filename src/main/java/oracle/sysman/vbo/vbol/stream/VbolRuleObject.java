package oracle.sysman.vbo.vbol.stream;

import org.omg.CORBA.portable.IDLEntity;

/**
Defines the IDL structure VbolRuleObject as a Java/CORBA struct class.

**/
public final class VbolRuleObject
	implements IDLEntity
{
	/** The object name. **/

	public String 				  		name = null;

	/** The object owner. **/

	public String 				  		owner = null;

	/** The object type. **/

	public ObjectType 				  	type = null;
                    
	/** The source database for this object. **/

	public String 				  		sourceDatabase = null;
                    
	/** The rule name associated with this rule object. **/

	public String 				  		ruleName = null;
                    
	/** The rule owner associated with this rule object. **/

	public String 				  		ruleOwner = null;
                    
	/** The rule type associated with this rule object. **/

	public String 				  		ruleType = null;
                    
	/** The process name. **/

	public String 				  		processName = null;
                    
	/** The process type. **/

	public String 				  		processType = null;
                    
	/** The process status. **/

	public String 				  		processStatus = null;

	/**
	 * All fields start null, including type. VbolRuleObjectHelper.read sets them in wire order:
	 * name, owner, type, then the seven remaining strings.
	 */
	public VbolRuleObject ()
	{
	}

	/**
	 * Assigns each argument directly, with no copy or validation. Null strings and a null type are
	 * stored as given.
	 */
	public VbolRuleObject 
	(
		String name,
		String owner,
		ObjectType type,
		String sourceDatabase,
		String ruleName,
		String ruleOwner,
		String ruleType,
		String processName,
		String processType,
		String processStatus
  	)
	{
		this.name = name;
		this.owner = owner;
		this.type = type;
		this.sourceDatabase = sourceDatabase;
		this.ruleName = ruleName;
		this.ruleOwner = ruleOwner;
		this.ruleType = ruleType;
		this.processName = processName;
		this.processType = processType;
		this.processStatus = processStatus;
	}

}
