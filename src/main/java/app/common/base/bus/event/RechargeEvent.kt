package app.common.base.bus.event

/**
 * Posted on the activity's event bus (keyed by this class name) when the pay-all dialog's confirm
 * button asks for a recharge.
 */
class RechargeEvent
