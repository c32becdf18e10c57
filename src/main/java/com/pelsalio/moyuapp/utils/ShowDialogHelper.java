/*
 * One static HashMap shared by the whole process; a later put for the same type replaces the
 * earlier entry.
 */
package com.pelsalio.moyuapp.utils;

import com.pelsalio.moyuapp.bean.guide.AllDialogBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The server's pop-ups that wait for a moment of their own (trigger_num above 0), by type.
 */
public class ShowDialogHelper {

    public static Map<String, AllDialogBean.ShowListDTO> extraDialogMap = new HashMap<>();
}
