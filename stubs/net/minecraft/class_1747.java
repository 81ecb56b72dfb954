// Stand-in for the game's block item: places its block's placement state.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    protected class_2680 method_7707(class_1750 context) { return block.method_9605(context); }

    @Override
    public class_1269 method_7884(class_1838 use) {
        class_1750 context = new class_1750(use);
        class_2680 state = context.replaceable(context.method_8037()) ? method_7707(context) : null;
        if (state == null) return class_1269.field_5814;
        // Nothing here checks that the state can stand at this spot, and no place sound or game
        // event follows, unlike the game.
        context.method_8045().method_8652(context.method_8037(), state, 11);
        if (context.method_8036() == null || !context.method_8036().method_31549().field_7477) context.method_8041().method_7934(1);
        return class_1269.method_29236(context.method_8045().field_9236);
    }
}
