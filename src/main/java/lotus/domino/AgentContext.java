package lotus.domino;

/**
 * The context of a running agent. A remote session has none: getAgentContext throws.
 */
public interface AgentContext extends lotus.domino.Base
{
}
