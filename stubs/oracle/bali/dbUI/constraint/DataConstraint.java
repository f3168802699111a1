// Stand-in for the database UI library's constraint on data: a condition tree that SQLGenerator
// writes as the text of a WHERE clause. This base kind has no condition.
package oracle.bali.dbUI.constraint;

import java.io.Serializable;

public abstract class DataConstraint implements Serializable
{
}
