package com.lanviren.taxi.design.customviews.code;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The code field keeps a code to its length and hands each change to its listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaxiFCodeEditTest {

    @Test
    public void codeIsCutToTheCodeLengthAndReachesTheListener() {
        TaxiFCodeEdit edit = new TaxiFCodeEdit(RuntimeEnvironment.getApplication());
        List<Object> codes = new ArrayList<>();
        edit.setOnCodeChangeListener(code -> codes.add(code));
        edit.setCodeLength(4);
        edit.setCode("123456");
        assertEquals("1234", edit.getText().toString());
        assertEquals("1234", codes.get(codes.size() - 1));
        // Typed text past the length is dropped by the length filter.
        edit.getText().append("9");
        assertEquals("1234", edit.getText().toString());
    }
}
