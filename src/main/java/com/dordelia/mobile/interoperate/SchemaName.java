/*
 * Holds the names of message elements and attributes, such as command, params, id and ret, along
 * with numeric return codes, where 0 means success and 1 means error.
 */
package com.dordelia.mobile.interoperate;

public class SchemaName
{
    public static String ELEMENT_NAME_COMMAND = "command";

    public static String ELEMENT_NAME_PARAMS = "params";

    public static String ELEMENT_NAME_ID = "id";

    public static String ELEMENT_NAME_RET = "ret";

    public static String ELEMENT_NAME_DATA = "data";

    public static String ELEMENT_NAME_LIST = "list_vos";

    public static String ATTRIBUTE_NAME_CODE = "code";

    public static String ATTRIBUTE_NAME_MSG = "msg";
    
    public static String ATTRIBUTE_NAME_REF = "ref";
    
    public static int RET_CODE_SUCESS = 0;
    
    public static int RET_CODE_ERROR = 1;
}
