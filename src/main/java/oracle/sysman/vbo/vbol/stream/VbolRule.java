package oracle.sysman.vbo.vbol.stream;

import org.omg.CORBA.portable.IDLEntity;

/**
Defines the IDL structure VbolRule as a Java/CORBA struct class.

**/
public final class VbolRule
	implements IDLEntity
{
	/** The rule name. **/

	public String 				  		name = null;

	/** The schema name. **/

	public String 				  		owner = null;
                    
	/** The rule condition. **/

	public String 				  		condition = null;
                    
	/** The evaluation context name. **/

	public String 				  		evalContext = null;
                    
	/** The rule comment. **/

	public String 				  		comment = null;

	/** Flag indicating whether or not the rule is enabled. **/

	public boolean 				  		enabled = false;

	/** Rule set associated with the rule. **/

	public VbolRuleSet 				  	ruleSet = null;

	/**
	 * Leaves every reference field null and enabled false. VbolRuleHelper.read then fills the
	 * fields in stream order.
	 */
	public VbolRule ()
	{
	}

	/**
	 * Assigns each argument directly, with no copy or validation. The caller's ruleSet object is
	 * shared, not duplicated.
	 */
	public VbolRule 
	(
		String name,
		String owner,
		String condition,
		String evalContext,
		String comment,
		boolean enabled,
		VbolRuleSet ruleSet
  	)
	{
		this.name = name;
		this.owner = owner;
		this.condition = condition;
		this.evalContext = evalContext;
		this.comment = comment;
		this.enabled = enabled;
		this.ruleSet = ruleSet;
	}

}
