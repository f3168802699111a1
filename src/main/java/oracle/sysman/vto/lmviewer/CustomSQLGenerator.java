package oracle.sysman.vto.lmviewer;

import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.bali.dbUI.constraint.DCConstant;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.util.sql.SQLGenerator;

//================================================================================================================
/**
 * Custom SQLGenerator written around Primitive SQLGenerator
 * This will convert date const to this format
 * TO_DATE('2003-04-04 10:00','yyyy-mm-dd hh24:mi')
 */
//================================================================================================================
public class CustomSQLGenerator extends SQLGenerator {

	
	/**
	 * This is an override method for the normal SQL conversion for a constant.
	 * For now the only special case is for DATE.  For date it is
	 * TO_DATE('yyyy-mm-dd hh24:mi')
	 *
	 */
	protected void getSQLString(StringBuffer s, DataConstraint constraint)
	{
	 	   
		if (constraint !=null) {
		   // Only constant constraints holding a java.util.Date get special output. Everything
		   // else goes to the base generator.
		   if (constraint instanceof DCConstant) {	   
		     DCConstant dc=(DCConstant)constraint;
		     if (dc != null) {
		         Object val = dc.getValue();
				 if (val != null && val instanceof Date) {
				 	// TO_DATE('2003-04-04 10:00','yyyy-mm-dd hh24:mi')
				 	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");					 
					s.append("TO_DATE('") ;
					s.append(dateFormat.format(val));
					s.append("','yyyy-mm-dd hh24:mi')");
					// Returns so the base generator does not append the constant a second time.
					return;
			     }
		     }
		   }
		}
	 
		
 	    super.getSQLString(s, constraint); // else use base class
	  
	}
}
