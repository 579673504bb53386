package objectserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lotus.domino.corba.ItemData;

/**
 * Stands in for the object server's formula engine, as far as selection formulas go: an optional
 * SELECT, @All, @IsResponseDoc, field names, "text" and number literals, the comparisons
 * = != <> < > <= >=, !, & and | and parentheses. A comparison holds when any value of one side
 * holds against any value of the other; text compares without regard to case.
 */
class Formula {
    private static final Pattern TOKEN = Pattern.compile(
        "\\s*(\"[^\"]*\"|\\d+(\\.\\d+)?|[@$\\w]+|!=|<>|<=|>=|[=<>!&|()])");
    private final List<String> tokens = new ArrayList<String>();
    private final List<ItemData> items;
    private int pos;

    private Formula(String formula, List<ItemData> items) {
        Matcher m = TOKEN.matcher(formula);
        for (int at = 0; m.find(at) && m.start() == at; at = m.end())
            tokens.add(m.group(1));
        this.items = items;
    }

    /** Whether the note with these items is selected. */
    static boolean select(String formula, List<ItemData> items) {
        Formula f = new Formula(formula, items);
        if (f.tokens.size() > 0 && f.tokens.get(0).equalsIgnoreCase("SELECT"))
            f.pos++;
        return truth(f.or());
    }

    private static boolean truth(List<Object> v) {
        return !v.isEmpty() && v.get(0) instanceof Double && (Double) v.get(0) != 0;
    }

    private static List<Object> bool(boolean b) {
        return new ArrayList<Object>(Arrays.asList((Object) (b ? 1.0 : 0.0)));
    }

    private boolean eat(String t) {
        if (pos < tokens.size() && tokens.get(pos).equals(t)) {
            pos++;
            return true;
        }
        return false;
    }

    private List<Object> or() {
        List<Object> v = and();
        while (eat("|"))
            v = bool(truth(and()) | truth(v));
        return v;
    }

    private List<Object> and() {
        List<Object> v = compare();
        while (eat("&"))
            v = bool(truth(compare()) & truth(v));
        return v;
    }

    private List<Object> compare() {
        List<Object> a = operand();
        String op = pos < tokens.size() ? tokens.get(pos) : "";
        if (!Arrays.asList("=", "!=", "<>", "<", ">", "<=", ">=").contains(op))
            return a;
        pos++;
        List<Object> b = operand();
        for (Object x : a)
            for (Object y : b) {
                int c = x instanceof Double && y instanceof Double ? ((Double) x).compareTo((Double) y)
                        : x.toString().compareToIgnoreCase(y.toString());
                if (op.equals("=") ? c == 0 : op.equals("<") ? c < 0 : op.equals(">") ? c > 0
                        : op.equals("<=") ? c <= 0 : op.equals(">=") ? c >= 0 : c != 0)
                    return bool(true);
            }
        return bool(false);
    }

    private List<Object> operand() {
        String t = tokens.get(pos++);
        if (t.equals("!"))
            return bool(!truth(operand()));
        if (t.equals("(")) {
            List<Object> v = or();
            eat(")");
            return v;
        }
        if (t.startsWith("\""))
            return new ArrayList<Object>(Arrays.asList((Object) t.substring(1, t.length() - 1)));
        if (Character.isDigit(t.charAt(0)))
            return new ArrayList<Object>(Arrays.asList((Object) Double.valueOf(t)));
        if (t.equalsIgnoreCase("@All"))
            return bool(true);
        if (t.equalsIgnoreCase("@IsResponseDoc"))
            return bool(Note.value(items, "$Ref") != null);
        List<Object> v = Note.list(Note.value(items, t));
        return v.isEmpty() ? new ArrayList<Object>(Arrays.asList((Object) "")) : v;
    }
}
