package com.brateno;

/**
 * Selects which lock flag a LockCommand sets.
 */
public enum Dimension {
    NETHER,
    END
}
