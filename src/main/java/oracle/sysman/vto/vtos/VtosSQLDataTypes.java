/*
 * Declares empty package-private static nested classes, one per SQL column type name such as
 * VARCHAR2, NUMBER, the LOB types and the row ID types, with no fields or methods.
 */
package oracle.sysman.vto.vtos;

public class VtosSQLDataTypes
{
    static class VtosVarchar2
    {
    }

    static class VtosNumber
    {
    }

    static class VtosDate
    {
    }

    static class VtosRaw
    {
    }

    static class VtosChar
    {
    }

    static class VtosVarchar
    {
    }

    static class VtosLong
    {
    }

    static class VtosLongRaw
    {
    }

    static class VtosRowID
    {
    }

    static class VtosMlsLabel
    {
    }

    static class VtosClob
    {
    }

    static class VtosNclob
    {
    }

    static class VtosBlob
    {
    }

    static class VtosBfile
    {
    }

    static class VtosUserDefinedType
    {
    }

    static class VtosNChar
    {
    }

    static class VtosNVarchar2
    {
    }

    static class VtosURowID
    {
    }

    /**
     * Like every other nested class here, this one is empty; the semicolon after the closing brace
     * is an empty declaration Java allows.
     */
    static class VtosFloat
    {
    }
};
