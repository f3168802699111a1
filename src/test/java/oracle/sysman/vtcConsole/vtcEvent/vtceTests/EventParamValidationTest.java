package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.function.Function;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.vic.VicEventParamValidation;

import org.junit.jupiter.api.Test;

/**
 * The checks the event tests run on their parameters before an event is registered (the console's
 * tests and the concurrent manager's, each with its own copy): an overridden credential needs its
 * user and password, an unsigned integer must be 1 or more, an unsigned number not negative, a
 * value must be given, an unknown type is refused, and only the first failure is told.
 */
class EventParamValidationTest
{
  private static EventTestParameterValidate param(String id, String type, String value)
  {
    return new EventTestParameterValidate(id, id + " label", value, "", type);
  }

  private static void check(Function<EventTestParameterValidate[], Object> validateAll)
  {
    EventTestParameterValidate user = param("Login", "String", "");
    EventTestParameterValidate password = param("Password", "String", "");
    EventTestParameterValidate override = param("CredentialOverride", "Boolean", "TRUE");
    EventTestParameterValidate count = param("Count", "Unsigned Integer", "");
    EventTestParameterValidate ratio = param("Ratio", "Unsigned Number", "0.5");
    EventTestParameterValidate[] params = {override, user, password, count, ratio};

    assertEquals("No user name specified.", validateAll.apply(params));
    user.setValue("scott");
    assertEquals("No password specified.", validateAll.apply(params));
    override.setValue("false");
    assertEquals("The parameter cannot be null: Count label", validateAll.apply(params));
    count.setValue("0");
    assertEquals("The value cannot be 0 : Count label", validateAll.apply(params));
    count.setValue("-3");
    assertEquals("Invalid unsigned integer : Count label", validateAll.apply(params));
    count.setValue("2.5");
    assertEquals("Invalid unsigned integer : Count label", validateAll.apply(params));
    count.setValue("7");
    assertEquals("", validateAll.apply(params));
    ratio.setValue("-0");
    assertEquals("Invalid unsigned number : Ratio label", validateAll.apply(params));
    ratio.setValue("x");
    count.setValue("0");
    assertEquals("The value cannot be 0 : Count label", validateAll.apply(params));

    EventTestParameterValidate odd = param("Odd", "Date", "today");
    assertEquals("Unknown data type : Odd label", validateAll.apply(new EventTestParameterValidate[] {odd}));
    // without the override flag first, the first parameters are checked too
    assertEquals("The parameter cannot be null: Login label",
                 validateAll.apply(new EventTestParameterValidate[] {param("Login", "String", "")}));
  }

  @Test
  void consoleEventTests()
  {
    check(VtcetEventParamValidation::validateAll);
  }

  @Test
  void concurrentManagerEventTests()
  {
    check(VicEventParamValidation::validateAll);
  }
}
