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
 * holds against any value of the other; text compares without regard to case. A formula that
 * it cannot read or compute is refused as Invalid, which the servant answers with NotesException
 * 4005.
 */
class Formula {
    private static final Pattern TOKEN = Pattern.compile(
        "\\s*(\"[^\"]*\"|\\d+(\\.\\d+)?|[@$\\w]+|!=|<>|<=|>=|:=|[=<>!&|();])");
    private final List<String> tokens = new ArrayList<String>();
    private final List<ItemData> items;
    private int pos;

    /** A formula that the stand-in cannot read or compute. */
    static class Invalid extends RuntimeException {
        Invalid(String what) {
            super("Formula error: " + what);
        }
    }

    private Formula(String formula, List<ItemData> items) {
        Matcher m = TOKEN.matcher(formula);
        int at = 0;
        for (; m.find(at) && m.start() == at; at = m.end())
            tokens.add(m.group(1));
        if (formula.substring(at).trim().length() > 0)
            throw new Invalid("formula text " + formula.substring(at).trim());
        this.items = items;
    }

    /** Whether the note with these items is selected. */
    static boolean select(String formula, List<ItemData> items) {
        Formula f = new Formula(formula, items);
        if (f.tokens.size() > 0 && f.tokens.get(0).equalsIgnoreCase("SELECT"))
            f.pos++;
        boolean b = truth(f.or());
        if (f.pos < f.tokens.size())
            throw new Invalid("unexpected " + f.tokens.get(f.pos));
        return b;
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

    private String next() {
        if (pos == tokens.size())
            throw new Invalid("the formula ends early");
        return tokens.get(pos++);
    }

    private void expect(String t) {
        if (!eat(t))
            throw new Invalid(t + " expected");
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
        String t = next();
        if (t.equals("!"))
            return bool(!truth(operand()));
        if (t.equals("(")) {
            List<Object> v = or();
            expect(")");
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
        if (t.startsWith("@"))
            return function(t);
        if (!t.matches("[$\\w]+"))
            throw new Invalid("unexpected " + t);
        List<Object> v = Note.list(Note.value(items, t));
        return v.isEmpty() ? new ArrayList<Object>(Arrays.asList((Object) "")) : v;
    }

    // ---------------- formulas that compute values: Session.evaluate and agents ----------------

    /**
     * The value of a formula over a note's items (none without a document): statements apart by
     * ';', where SELECT stops at a note it does not select and FIELD name := value replaces the
     * item in items; the last statement gives the value. Of the @functions, @UpperCase and
     * @Elements.
     */
    static List<Object> evaluate(String formula, List<ItemData> items) {
        Formula f = new Formula(formula, items);
        List<Object> v = new ArrayList<Object>();
        while (f.pos < f.tokens.size()) {
            if (f.eat(";"))
                continue;
            String t = f.tokens.get(f.pos);
            if (t.equalsIgnoreCase("SELECT")) {
                f.pos++;
                if (!truth(v = f.or()))
                    return v;
            } else if (t.equalsIgnoreCase("FIELD") && f.pos + 2 < f.tokens.size() && f.tokens.get(f.pos + 2).equals(":=")) {
                String name = f.tokens.get(f.pos + 1);
                f.pos += 3;
                v = f.or();
                Note.set(items, name, value(v));
            } else
                v = f.or();
        }
        return v;
    }

    private List<Object> function(String name) {
        if (!name.equalsIgnoreCase("@Elements") && !name.equalsIgnoreCase("@UpperCase"))
            throw new Invalid("unknown function " + name);
        expect("(");
        List<Object> v = or();
        expect(")");
        if (name.equalsIgnoreCase("@Elements"))
            return new ArrayList<Object>(Arrays.asList((Object) (double) v.size()));
        List<Object> out = new ArrayList<Object>();
        for (Object o : v)
            out.add(o instanceof String ? ((String) o).toUpperCase() : o);
        return out;
    }

    /** Values as an item value: numbers, text or dates, one or a list of them; none is empty. */
    static lotus.domino.corba.ItemValue value(List<Object> v) {
        lotus.domino.corba.ItemValue iv = new lotus.domino.corba.ItemValue();
        if (v.isEmpty())
            iv.notUsed(false);
        else if (v.get(0) instanceof Double) {
            double[] d = new double[v.size()];
            for (int i = 0; i < d.length; i++)
                d[i] = (Double) v.get(i);
            if (d.length == 1)
                iv.DoubleValue(d[0]);
            else
                iv.DoubleArray(d);
        } else if (v.get(0) instanceof lotus.domino.corba.DateTime) {
            if (v.size() == 1)
                iv.TimeObject((lotus.domino.corba.DateTime) v.get(0));
            else
                iv.TimeArray(v.toArray(new lotus.domino.corba.DateTime[0]));
        } else if (v.size() == 1)
            iv.StringValue(v.get(0).toString());
        else {
            String[] s = new String[v.size()];
            for (int i = 0; i < s.length; i++)
                s[i] = v.get(i).toString();
            iv.StringArray(s);
        }
        return iv;
    }
}
