/*
 * A java.util.function.Function that passes each input to
 * HygieneFilterSheet.FilterNameMapper.INSTANCE and returns the mapper's result as a String.
 */
package app.filter.sheets;

import java.util.ArrayList;
import java.util.function.Function;

public final class ToTitleFunction implements Function {
    public ToTitleFunction() {
        HygieneFilterSheet.FilterNameMapper getOriginalNameOnes = HygieneFilterSheet.FilterNameMapper.INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        ArrayList<String> arrayList = HygieneFilterSheet.selectedTitles;
        HygieneFilterSheet.FilterNameMapper function1 = HygieneFilterSheet.FilterNameMapper.INSTANCE;
        // The cast throws ClassCastException if the mapper returns anything other than a String or
        // null.
        return (String) function1.invoke(obj);
    }
}
