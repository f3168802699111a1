package oracle.sysman.vbo.vbol.stream;

import org.omg.CORBA.portable.IDLEntity;

/**
Defines the IDL structure VbolRuleSet as a Java/CORBA struct class.

**/
public final class VbolRuleSet
	implements IDLEntity
{
	/** The rule set name. **/

	public String 				  		name = null;

	/** The schema name. **/

	public String 				  		owner = null;
                    
	/** The evaluation context name associated with the rule set. **/

	public String 				  		evalContext = null;

	/**
	 * Fields start null. VbolRuleSetHelper.read fills name, owner and evalContext in that order.
	 */
	public VbolRuleSet ()
	{
	}

	public VbolRuleSet 
	(
		String name,
		String owner,
		String evalContext
  	)
	{
		this.name = name;
		this.owner = owner;
		this.evalContext = evalContext;
	}

}
