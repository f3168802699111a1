// Stands in for the outside oracle.ewt toolkit: converts the text of a text field.
package oracle.ewt.util.stringFilter;

public interface StringFilter
{
  String convertString(String s);
}
