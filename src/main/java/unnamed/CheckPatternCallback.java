package unnamed;

import com.dralera.applockfinger.features.partten.CheckPatternCodeActivity;

/**
 * The pattern check before a change: PatternListener compares the drawn pattern with "set_pattern".
 */
public class CheckPatternCallback extends PatternListener {

    public CheckPatternCallback(CheckPatternCodeActivity activity) {
        super(activity);
    }
}
