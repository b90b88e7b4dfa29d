/* ANALOG_IO APP: a port pin put to analog use. */
#include "analog_io.h"

void ANALOG_IO_Init(const ANALOG_IO_t *const handle)
{
  /* An input with no pull device, and its digital input path switched off. */
  XMC_GPIO_SetMode(handle->port, handle->pin, XMC_GPIO_MODE_INPUT_TRISTATE);
  XMC_GPIO_DisableDigitalInput(handle->port, handle->pin);
}
